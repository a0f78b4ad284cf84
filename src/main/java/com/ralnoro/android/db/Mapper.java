/*
 * One-way conversion of a value of type M into a value of type P.
 */
package com.ralnoro.android.db;

public interface Mapper<M, P> {
	public P map (M from);
}
