/*
 * Holds one static, publicly writable credential shared by all subclasses.
 */
package ez.andm.api.callers;

import ez.andm.api.core.EzApiCredential;

public class RestCaller {

	public static EzApiCredential credential = new EzApiCredential();
	
	public static EzApiCredential getCredential() { return credential; }
	
}
