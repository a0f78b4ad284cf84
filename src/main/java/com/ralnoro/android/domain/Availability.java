/*
 * Declares one check, isAvailable, which implementers answer with true or false.
 */
package com.ralnoro.android.domain;

public interface Availability {

    boolean isAvailable();

}
