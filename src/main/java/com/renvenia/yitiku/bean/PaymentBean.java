/*
 * Serializable holder for a postage string plus a ticket, an address and a course object.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;

public class PaymentBean implements Serializable {

    public String postage;
    public TicketBan ticket;
    public AddressBean address;
    public CourseBean course;
}
