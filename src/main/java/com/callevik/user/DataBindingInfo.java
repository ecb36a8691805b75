/*
 * An empty class with no fields or methods.
 */
package com.callevik.user;

public class DataBindingInfo {
}
