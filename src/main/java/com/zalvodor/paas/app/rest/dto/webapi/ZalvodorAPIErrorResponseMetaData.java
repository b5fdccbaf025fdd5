/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.zalvodor.paas.app.rest.dto.webapi;

public class ZalvodorAPIErrorResponseMetaData {

}
