/*
 * An empty class that declares no fields or methods.
 */
package com.sdk;

public class SDKOperator {
}
