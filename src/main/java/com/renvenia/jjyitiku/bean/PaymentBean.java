/*
 * Serializable payment bundle linking ticket, address, course and a postage string.
 */
package com.renvenia.jjyitiku.bean;

import java.io.Serializable;

/**
 * 支付
 */
public class PaymentBean implements Serializable {

    public TicketBan ticket;
    public AddressBean address;
    public CourseBean course;
    public String postage;

}
