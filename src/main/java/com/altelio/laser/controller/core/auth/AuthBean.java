/*
 * Holds the session found by an auth check; Lombok adds accessors.
 */
package com.altelio.laser.controller.core.auth;

import lombok.Data;

@Data
public class AuthBean {
	private UserSession userSession;
}
