/*
 * Holds the four string details carried in the attributes of a HarmonyAddress, each with a plain
 * getter and setter and no checks.
 */
package com.zalvodor.paas.app.rest.dto.webapi.harmony;

public class HarmonyAddressAttributes {

  private String barcode;
  private String bsp;
  private String dpid;
  private String pAFPosition;

  public String getBarcode() {
    return barcode;
  }

  public String getBsp() {
    return bsp;
  }

  public String getDpid() {
    return dpid;
  }

  /**
   * The accessor names keep the field's lower-case leading p, so getpAFPosition and setpAFPosition
   * pair with pAFPosition.
   */
  public String getpAFPosition() {
    return pAFPosition;
  }

  public void setBarcode(String barcode) {
    this.barcode = barcode;
  }

  public void setBsp(String bsp) {
    this.bsp = bsp;
  }

  public void setDpid(String dpid) {
    this.dpid = dpid;
  }

  public void setpAFPosition(String pAFPosition) {
    this.pAFPosition = pAFPosition;
  }
}
