/*
 * Declares token checks that return an AuthBean or UserSession, plus registWeChart and
 * loginWeChart.
 */
package com.altelio.laser.controller.core.auth;

public interface AuthService {
	AuthBean check(AuthCheck authCheck);
	UserSession checkOauth(String token, String proappCode, String tenantCode);
	String registWeChart(UserSession user);
	String loginWeChart(String userName, String tenantCode);
}
