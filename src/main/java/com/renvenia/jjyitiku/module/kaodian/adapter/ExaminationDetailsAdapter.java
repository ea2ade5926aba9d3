/*
 * Fills a list of strings. Each row shows its string in a text view, next to a web view that loads
 * one fixed block of text held in a field, the same for every row. Each bind also registers a
 * child click on img_two1. Those taps then reach the adapter's item-child-click listener rather
 * than the row's item-click listener. The list item itself never reaches the web view.
 */
package com.renvenia.jjyitiku.module.kaodian.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.widget.RecyclerViewFitWebView;
import com.renvenia.yitiku.R;

public class ExaminationDetailsAdapter extends MyQuickAdapter<String, BaseViewHolder> {

    // Fixed HTML content loaded into every item's web view
    private String str = "当WebView高度设置成wrap_content时，WebView加载的网页的内容在WebView里全部展现了，只需要滑动RecyclerView，就可以查看到未显示的内容了。" +
            "如果设置成match_parent，网页的内容并没有全部展示在WebView当中，需要滑动WebView来展示没有展现的剩下的内容；而此时WebView并不会获得滑动事件，所以剩下的内容永远也没有展现的机会了。" +
            "既然wrap_content能完美解决，又如此简单，就用这种方案好了，为什么还会有方案二呢？wrap_content会有些问题，就我发现的：" +
            "1，如果网页会有弹窗，弹窗会显示在网页的正中间，也就是WebView的正中间，对照上图（1），正常情况下不会显示在屏幕范围内，需要向上滑动一段才能看见弹窗，这样对用户是不友好的；" +
            "1，如果网页会有弹窗，弹窗会显示在网页的正中间，也就是WebView的正中间，对照上图（1），正常情况下不会显示在屏幕范围内，需要向上滑动一段才能看见弹窗，这样对用户是不友好的；" +
            "1，如果网页会有弹窗，弹窗会显示在网页的正中间，也就是WebView的正中间，对照上图（1），正常情况下不会显示在屏幕范围内，需要向上滑动一段才能看见弹窗，这样对用户是不友好的；" +
            "1，如果网页会有弹窗，弹窗会显示在网页的正中间，也就是WebView的正中间，对照上图（1），正常情况下不会显示在屏幕范围内，需要向上滑动一段才能看见弹窗，这样对用户是不友好的；" +
            "1，如果网页会有弹窗，弹窗会显示在网页的正中间，也就是WebView的正中间，对照上图（1），正常情况下不会显示在屏幕范围内，需要向上滑动一段才能看见弹窗，这样对用户是不友好的；" +
            "1，如果网页会有弹窗，弹窗会显示在网页的正中间，也就是WebView的正中间，对照上图（1），正常情况下不会显示在屏幕范围内，需要向上滑动一段才能看见弹窗，这样对用户是不友好的；" +
            "1，如果网页会有弹窗，弹窗会显示在网页的正中间，也就是WebView的正中间，对照上图（1），正常情况下不会显示在屏幕范围内，需要向上滑动一段才能看见弹窗，这样对用户是不友好的；" +
            "1，如果网页会有弹窗，弹窗会显示在网页的正中间，也就是WebView的正中间，对照上图（1），正常情况下不会显示在屏幕范围内，需要向上滑动一段才能看见弹窗，这样对用户是不友好的；" +
            "1，如果网页会有弹窗，弹窗会显示在网页的正中间，也就是WebView的正中间，对照上图（1），正常情况下不会显示在屏幕范围内，需要向上滑动一段才能看见弹窗，这样对用户是不友好的；" +
            "1，如果网页会有弹窗，弹窗会显示在网页的正中间，也就是WebView的正中间，对照上图（1），正常情况下不会显示在屏幕范围内，需要向上滑动一段才能看见弹窗，这样对用户是不友好的；" +
            "1，如果网页会有弹窗，弹窗会显示在网页的正中间，也就是WebView的正中间，对照上图（1），正常情况下不会显示在屏幕范围内，需要向上滑动一段才能看见弹窗，这样对用户是不友好的；" +
            "1，如果网页会有弹窗，弹窗会显示在网页的正中间，也就是WebView的正中间，对照上图（1），正常情况下不会显示在屏幕范围内，需要向上滑动一段才能看见弹窗，这样对用户是不友好的；" +
            "1，如果网页会有弹窗，弹窗会显示在网页的正中间，也就是WebView的正中间，对照上图（1），正常情况下不会显示在屏幕范围内，需要向上滑动一段才能看见弹窗，这样对用户是不友好的；" +
            "2，会造成部分JS代码执行错误。" +
            "如果设置成match_parent就没有这些问题；" +
            "下面剩下的问题就是解决滑动冲突，在合适的时候将RecyclerView的事件传递给WebView。即下面的解决方案二。";

    /**
     * The row layout must contain item_rc_circle, img_two1 and a RecyclerViewFitWebView with id
     * item_shuati1_count, because convert looks up all three on every bind.
     */
    public ExaminationDetailsAdapter() {
        super(R.layout.imageselector_item_image);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The declared type fixes the cast, so a view with this id that is not a
        // RecyclerViewFitWebView throws a ClassCastException here.
        RecyclerViewFitWebView viewById = helper.getView(R.id.item_shuati1_count);
        // addOnClickListener only registers the id with the adapter. It has effect once an
        // item-child-click listener is set on the adapter.
        helper.setText(R.id.item_rc_circle, item)
                .addOnClickListener(R.id.img_two1);

        // Runs on every bind, including when a recycled holder is rebound, so scrolling back to a
        // row loads the same HTML again. The str field is passed through FontUtils.getHtmlData
        // with the value 14 before loading. The null base URL makes relative references resolve
        // against about:blank.
        viewById.loadDataWithBaseURL(null, FontUtils.getHtmlData(str, 14), "text/html", "utf-8", null);
    }


}
