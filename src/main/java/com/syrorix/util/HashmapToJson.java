/*
 * Turns a map into JSON text via org.json, keeping no state between calls.
 */
package com.syrorix.util;

import java.util.HashMap;

import org.json.JSONObject;

public class HashmapToJson {
	public String toJson(HashMap<String, Object> params) {
		return new JSONObject(params).toString();
	}
}
