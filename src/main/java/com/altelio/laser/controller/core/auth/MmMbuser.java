/*
 * Lombok data holder with a single mbuserName field.
 */
package com.altelio.laser.controller.core.auth;

import lombok.Data;

@Data
public class MmMbuser {
	private String mbuserName;
}
