/*
 * Groups plan details with a customer's contact details, id, number and recharge dates; only
 * planDetails is public, and the class declares no methods.
 */
package com.zalvodor.paas.app.rest.dto;

import com.zalvodor.paas.app.rest.dto.webapi.PlanDetails;

import java.util.Date;

public class ServiceDto {

    public  PlanDetails planDetails;
    private String      email;
    private String      firstname;
    private String      lastname;
    private boolean     autoRecharge;

    private String msn;
    private Integer customerId;
    private Date rechargeExpiry;
    private Date rechargeDate;
}
