package com.zalvodor.paas.app.rest.dto;

/**
 * The server's plain acknowledgement of a setting change; the app reads no field of it.
 */
public class APIResponse {
}
