/*
 * Joins the value of each EntityType into one comma-separated string with no spaces, e.g. two
 * types with values "a" and "b" give "a,b". A null list throws IllegalArgumentException, and an
 * empty list returns an empty string.
 */
package com.ralnoro.android.data.format;

import com.ralnoro.android.domain.EntityType;
import com.ralnoro.android.domain.text.Summarizer;

import java.util.List;

public class TicketsStoreImpl implements Summarizer {
  public TicketsStoreImpl() {

  }

  @Override public String summarize(List<EntityType> types) {
    requireTypes(types);
    if (types.isEmpty()) {
      return "";
    }
    StringBuilder builder = new StringBuilder();
    EntityType type;
    for (int i = 0; i < types.size(); i++) {
      type = types.get(i);
      if (i > 0) builder.append(",");
      builder.append(type.value);
    }

    return builder.toString();
  }

  private void requireTypes(List<EntityType> types) {
    if (types == null) {
      throw new IllegalArgumentException("Types cannot be null");
    }
  }
}
