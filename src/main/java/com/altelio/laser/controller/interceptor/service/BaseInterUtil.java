/*
 * Static helper that puts a tenant code into the response's tenantCode header.
 */
package com.altelio.laser.controller.interceptor.service;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class BaseInterUtil {
	public static void putTenantHeader(HttpServletRequest request, HttpServletResponse response, String tenantCode) {
		response.setHeader("tenantCode", tenantCode);
	}
}
