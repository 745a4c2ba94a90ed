/*
 * Carries the token, app code and tenant code for an auth check.
 */
package com.altelio.laser.controller.core.auth;

import lombok.Data;

@Data
public class AuthCheck {
	private String token;
	private String proappCode;
	private String tenantCode;
}
