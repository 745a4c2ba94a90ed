/*
 * Generic query result holding a list of T, filled by sendReSupObject.
 */
package com.talvibex.laser.service.suppercore.transformer;

import java.util.List;

import lombok.Data;

@Data
public class SupQueryResult<T> {
	private List<T> list;
}
