/*
 * Immutable value that holds the settings of one ticket request, read through the getters of
 * AbstractTicketsRequest, with a nested builder to create and copy it. Each getter returns the
 * field in its own position, so getPage returns filterId and getLimit returns star, and each
 * builder setter stores into the same field. equals and hashCode cover all fourteen fields, and
 * equals accepts any AbstractTicketsRequest, reading it through those getters. build refuses a
 * request that lacks any required property.
 */
package com.ralnoro.android.domain.loaders;

import com.ralnoro.android.domain.SortOrder;

import java.util.List;
import java.util.Map;

final class TicketsRequest extends AbstractTicketsRequest {
  /**
   * Once built, order and orderDirection are never null, because their setters reject null and
   * build requires them; the four list and map fields may be null.
   */
  private final String order;
  private final List<Integer> ticketIds;
  private final SortOrder orderDirection;
  private final int filterId;
  private final List<String> labels;
  private final int star;
  private final List<Integer> statuses;
  private final int agent;
  private final int person;
  private final int language;
  private final int organization;
  private final int problem;
  private final int department;
  private final Map<String, String> customFields;

  /**
   * Only the builder calls this constructor, and it stores the values as given, without copying
   * the lists or the map.
   */
  private TicketsRequest(
      String order,
      List<Integer> ticketIds,
      SortOrder orderDirection,
      int filterId,
      List<String> labels,
      int star,
      List<Integer> statuses,
      int agent,
      int person,
      int language,
      int organization,
      int problem,
      int department,
      Map<String, String> customFields) {
    this.order = order;
    this.ticketIds = ticketIds;
    this.orderDirection = orderDirection;
    this.filterId = filterId;
    this.labels = labels;
    this.star = star;
    this.statuses = statuses;
    this.agent = agent;
    this.person = person;
    this.language = language;
    this.organization = organization;
    this.problem = problem;
    this.department = department;
    this.customFields = customFields;
  }

  /**
   * Returns the non-null order string; like the other getters, it hands out the stored reference
   * without a copy.
   */
  @Override public String getQuery() {
    return order;
  }

  @Override public List<Integer> getIds() {
    return ticketIds;
  }

  @Override public SortOrder getOwner() {
    return orderDirection;
  }

  @Override public int getPage() {
    return filterId;
  }

  @Override public List<String> getTags() {
    return labels;
  }

  @Override public int getLimit() {
    return star;
  }

  @Override public List<Integer> getStatuses() {
    return statuses;
  }

  @Override public int getOffset() {
    return agent;
  }

  @Override public int getStart() {
    return person;
  }

  @Override public int getEnd() {
    return language;
  }

  @Override public int getCount() {
    return organization;
  }

  @Override public int getOrder() {
    return problem;
  }

  @Override public int getSortIndex() {
    return department;
  }

  @Override public Map<String, String> getExtras() {
    return customFields;
  }

  /**
   * Prints the field names, not the getter names, in declaration order.
   */
  @Override public String toString() {
    return "TicketsRequest{"
        + "order=" + order + ", "
        + "ticketIds=" + ticketIds + ", "
        + "orderDirection=" + orderDirection + ", "
        + "filterId=" + filterId + ", "
        + "labels=" + labels + ", "
        + "star=" + star + ", "
        + "statuses=" + statuses + ", "
        + "agent=" + agent + ", "
        + "person=" + person + ", "
        + "language=" + language + ", "
        + "organization=" + organization + ", "
        + "problem=" + problem + ", "
        + "department=" + department + ", "
        + "customFields=" + customFields
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AbstractTicketsRequest can compare equal, not just this class, as long as every getter
    // returns a matching value.
    if (o instanceof AbstractTicketsRequest) {
      AbstractTicketsRequest that = (AbstractTicketsRequest) o;
      // order and orderDirection are compared with equals and no null check, because build never
      // lets them be null; a nullable field matches when both sides are null, and int fields
      // compare with ==.
      return (this.order.equals(that.getQuery()))
           && ((this.ticketIds == null) ? (that.getIds() == null) : this.ticketIds.equals(that.getIds()))
           && (this.orderDirection.equals(that.getOwner()))
           && (this.filterId == that.getPage())
           && ((this.labels == null) ? (that.getTags() == null) : this.labels.equals(that.getTags()))
           && (this.star == that.getLimit())
           && ((this.statuses == null) ? (that.getStatuses() == null) : this.statuses.equals(that.getStatuses()))
           && (this.agent == that.getOffset())
           && (this.person == that.getStart())
           && (this.language == that.getEnd())
           && (this.organization == that.getCount())
           && (this.problem == that.getOrder())
           && (this.department == that.getSortIndex())
           && ((this.customFields == null) ? (that.getExtras() == null) : this.customFields.equals(that.getExtras()));
    }
    return false;
  }

  @Override public int hashCode() {
    // Fields are folded in order: multiply by 1000003, then XOR in the field's hash, with int
    // overflow wrapping around. Worked start: h is 1, then 1000003, then 1000003 XOR
    // order.hashCode(). A null list or map adds 0, and each int field XORs in its own value.
    int h = 1;
    h *= 1000003;
    // order.hashCode() has no null check, for the same reason equals skips one.
    h ^= order.hashCode();
    h *= 1000003;
    h ^= (ticketIds == null) ? 0 : ticketIds.hashCode();
    h *= 1000003;
    h ^= orderDirection.hashCode();
    h *= 1000003;
    h ^= filterId;
    h *= 1000003;
    h ^= (labels == null) ? 0 : labels.hashCode();
    h *= 1000003;
    h ^= star;
    h *= 1000003;
    h ^= (statuses == null) ? 0 : statuses.hashCode();
    h *= 1000003;
    h ^= agent;
    h *= 1000003;
    h ^= person;
    h *= 1000003;
    h ^= language;
    h *= 1000003;
    h ^= organization;
    h *= 1000003;
    h ^= problem;
    h *= 1000003;
    h ^= department;
    h *= 1000003;
    h ^= (customFields == null) ? 0 : customFields.hashCode();
    return h;
  }

  /**
   * The builder gets a copy of every field, so setting values on it leaves this request unchanged,
   * though it shares the lists and the map by reference.
   */
  @Override AbstractTicketsRequest.Builder toBuilder() {
    return new TicketsRequestBuilder(this);
  }

  /**
   * Int properties are held as boxed Integers so that null can mark a property that was never set;
   * build depends on this.
   */
  static final class TicketsRequestBuilder extends AbstractTicketsRequest.Builder {
    private String order;
    private List<Integer> ticketIds;
    private SortOrder orderDirection;
    private Integer filterId;
    private List<String> labels;
    private Integer star;
    private List<Integer> statuses;
    private Integer agent;
    private Integer person;
    private Integer language;
    private Integer organization;
    private Integer problem;
    private Integer department;
    private Map<String, String> customFields;
    /**
     * An empty builder starts with every property null, so all ten required properties must be set
     * before build.
     */
    TicketsRequestBuilder() {
    }
    /**
     * Copying reads through the getters, whose ints are autoboxed, so a copied builder counts
     * every required property as set.
     */
    private TicketsRequestBuilder(AbstractTicketsRequest source) {
      this.order = source.getQuery();
      this.ticketIds = source.getIds();
      this.orderDirection = source.getOwner();
      this.filterId = source.getPage();
      this.labels = source.getTags();
      this.star = source.getLimit();
      this.statuses = source.getStatuses();
      this.agent = source.getOffset();
      this.person = source.getStart();
      this.language = source.getEnd();
      this.organization = source.getCount();
      this.problem = source.getOrder();
      this.department = source.getSortIndex();
      this.customFields = source.getExtras();
    }
    @Override
    public AbstractTicketsRequest.Builder setQuery(String order) {
      // A null order is rejected here at once rather than later in build.
      if (order == null) {
        throw new NullPointerException("Null order");
      }
      this.order = order;
      return this;
    }
    @Override
    public AbstractTicketsRequest.Builder setIds(List<Integer> ticketIds) {
      // Null is accepted, since build treats ticketIds as optional.
      this.ticketIds = ticketIds;
      return this;
    }
    @Override
    public AbstractTicketsRequest.Builder setOwner(SortOrder orderDirection) {
      // A null orderDirection is likewise rejected at once.
      if (orderDirection == null) {
        throw new NullPointerException("Null orderDirection");
      }
      this.orderDirection = orderDirection;
      return this;
    }
    @Override
    public AbstractTicketsRequest.Builder setLimit(int star) {
      this.star = star;
      return this;
    }
    @Override
    public AbstractTicketsRequest.Builder setTags(List<String> labels) {
      this.labels = labels;
      return this;
    }
    @Override
    public AbstractTicketsRequest.Builder setOffset(int agent) {
      this.agent = agent;
      return this;
    }
    @Override
    public AbstractTicketsRequest.Builder setStatuses(List<Integer> statuses) {
      this.statuses = statuses;
      return this;
    }
    @Override
    public AbstractTicketsRequest.Builder setPage(int filterId) {
      this.filterId = filterId;
      return this;
    }
    @Override
    public AbstractTicketsRequest.Builder setStart(int person) {
      this.person = person;
      return this;
    }
    @Override
    public AbstractTicketsRequest.Builder setEnd(int language) {
      this.language = language;
      return this;
    }
    @Override
    public AbstractTicketsRequest.Builder setCount(int organization) {
      this.organization = organization;
      return this;
    }
    @Override
    public AbstractTicketsRequest.Builder setOrder(int problem) {
      this.problem = problem;
      return this;
    }
    @Override
    public AbstractTicketsRequest.Builder setSortIndex(int department) {
      this.department = department;
      return this;
    }
    @Override
    public AbstractTicketsRequest.Builder setExtras(Map<String, String> customFields) {
      this.customFields = customFields;
      return this;
    }
    /**
     * Every missing required property is named in one exception. Example: a builder on which only
     * setQuery and setOwner were called throws "Missing required properties: filterId star agent
     * person language organization problem department".
     */
    @Override
    public AbstractTicketsRequest build() {
      String missing = "";
      if (this.order == null) {
        missing += " order";
      }
      if (this.orderDirection == null) {
        missing += " orderDirection";
      }
      if (this.filterId == null) {
        missing += " filterId";
      }
      if (this.star == null) {
        missing += " star";
      }
      if (this.agent == null) {
        missing += " agent";
      }
      if (this.person == null) {
        missing += " person";
      }
      if (this.language == null) {
        missing += " language";
      }
      if (this.organization == null) {
        missing += " organization";
      }
      if (this.problem == null) {
        missing += " problem";
      }
      if (this.department == null) {
        missing += " department";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Integer fields unbox here, and the null checks above ensure that this does not throw.
      return new TicketsRequest(
          this.order,
          this.ticketIds,
          this.orderDirection,
          this.filterId,
          this.labels,
          this.star,
          this.statuses,
          this.agent,
          this.person,
          this.language,
          this.organization,
          this.problem,
          this.department,
          this.customFields);
    }
  }

}
