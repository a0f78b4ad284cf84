package com.ralnoro.android.domain.text;

import com.ralnoro.android.domain.EntityType;

import java.util.List;

/**
 * Join the list of {@link EntityType} objects to String by using the defined rule.
 */
public interface Summarizer {
    /**
     * Produces one string from the given list, by the rule each implementation defines.
     */
    String summarize(List<EntityType> objectList);
}
