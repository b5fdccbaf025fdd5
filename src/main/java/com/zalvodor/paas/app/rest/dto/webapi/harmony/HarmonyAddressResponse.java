/*
 * Wraps an address lookup reply: a status string, a list of untyped messages, and a payload list
 * of HarmonyAddress entries.
 */
package com.zalvodor.paas.app.rest.dto.webapi.harmony;

import java.util.List;

public class HarmonyAddressResponse {

  /**
   * Both lists start as null rather than empty. If no list is set, getMessages and getPayload
   * return null.
   */
  private List<Object> messages = null;
  private List<HarmonyAddress> payload = null;
  private String status;

  public List<Object> getMessages() {
    return messages;
  }

  public List<HarmonyAddress> getPayload() {
    return payload;
  }

  public String getStatus() {
    return status;
  }

  public void setMessages(List<Object> messages) {
    this.messages = messages;
  }

  public void setPayload(List<HarmonyAddress> payload) {
    this.payload = payload;
  }

  public void setStatus(String status) {
    this.status = status;
  }
}
