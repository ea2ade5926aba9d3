/*
 * Bundles the ticket, course and address objects with a postage string, all for one payment.
 */
package com.renvenia.shyitiku.bean;

import java.io.Serializable;

public class PaymentBean implements Serializable {

    public TicketBan ticket;
    public CourseBean course;
    public AddressBean address;
    public String postage;

}
