/*
 * Gateway reply parsed by sendMesReBean; success stays true when the JSON omits it.
 */
package com.altelio.laser.controller.core.bean;

import lombok.Data;

@Data
public class HtmlJsonReBean {
	private boolean success = true;
}
