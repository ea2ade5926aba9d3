/*
 * Groups the address, course, ticket and postage text for one payment.
 */
package com.renvenia.bdyitiku.bean;

import java.io.Serializable;

public class PaymentBean implements Serializable {

    public AddressBean address;
    public CourseBean course;
    public TicketBan ticket;
    public String postage;
}
