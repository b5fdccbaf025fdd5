/*
 * Raw ArrayList subclass; its type parameter shadows the CustomerAddressDTO class and constrains
 * nothing.
 */
package com.zalvodor.paas.app.rest.dto.webapi.customeraddress;

import java.util.ArrayList;

public class CustomerAddressResponse<CustomerAddressDTO> extends ArrayList{

    public CustomerAddressResponse(){
        super();
    }
}
