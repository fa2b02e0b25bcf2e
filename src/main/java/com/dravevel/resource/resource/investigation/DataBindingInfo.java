/*
 * Empty class with no members and no state.
 */
package com.dravevel.resource.resource.investigation;

public class DataBindingInfo {
}
