/*
 * Lombok data holder for a member record: user name, tenant, openid, an Integer merberType and
 * profile fields.
 */
package com.altelio.laser.controller.core.auth;

import lombok.Data;

@Data
public class MmMerberDomain {
	private String userName;
	private String mbuserOpenid;
	private String tenantCode;
	private Integer merberType;
	private String merberExcode;
	private String merberOrg;
	private String mbextendSex;
	private String mbuserNickname;
	private String mbuserImgurl;
}
