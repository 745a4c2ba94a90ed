/*
 * Session data returned by checkOauth: flag, user name, tenant, user agent and profile fields.
 */
package com.altelio.laser.controller.core.auth;

import lombok.Data;

@Data
public class UserSession {
	private boolean flag;
	private String userName;
	private String tenantCode;
	private String useragent;
	private String mbextendSex;
	private String userNickname;
	private String userImgpath;
}
