/*
 * Holds one day string and three booleans, all set together by the only constructor.
 */
package com.renvenia.yitiku.bean;

public class DayBean {
  public   DayBean(String day,boolean isToday,boolean isChoose,boolean isZb){
      this.day = day;
      this.isToday = isToday;
      this.isChoose = isChoose;
      this.isZb = isZb;
    }
    public String day;
    //是否是今天
    public boolean isToday;
    //是否是选中的日期
    public boolean isChoose;
    //是否是有直播
    public boolean isZb;
}
