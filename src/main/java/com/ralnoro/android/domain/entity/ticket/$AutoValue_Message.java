/*
 * Holds the twenty properties of a Message as final fields and implements the accessors, toString,
 * equals and hashCode over them. The constructor accepts null for every reference property except
 * message, which it rejects with a NullPointerException. That rule lets equals and hashCode call
 * message methods without a null check. Each accessor carries a @SerializedName naming its JSON
 * key, mostly the property name in snake_case. The exceptions are ticketId, personId,
 * emailSourceId and languageCode, keyed ticket, person, email_source and lang_code.
 */
package com.ralnoro.android.domain.entity.ticket;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_Message extends Message {

  private final int id;

  private final int ticketId;

  private final int personId;

  private final int emailSourceId;

  /**
   * The constructor keeps the caller's list reference as is; no copy is made here.
   */
  private final List<Integer> attachments;

  private final long dateCreated;

  private final boolean isAgentNote;

  private final String creationSystem;

  private final String ipAddress;

  private final String visitorId;

  private final String hostname;

  private final String geoCountry;

  private final String email;

  private final String messageHash;

  private final int primaryTranslation;

  private final String message;

  private final String messageFull;

  private final String messageRaw;

  private final boolean showFullHint;

  private final String languageCode;

  $AutoValue_Message(
      int id,
      int ticketId,
      int personId,
      int emailSourceId,
      List<Integer> attachments,
      long dateCreated,
      boolean isAgentNote,
      String creationSystem,
      String ipAddress,
      String visitorId,
      String hostname,
      String geoCountry,
      String email,
      String messageHash,
      int primaryTranslation,
      String message,
      String messageFull,
      String messageRaw,
      boolean showFullHint,
      String languageCode) {
    this.id = id;
    this.ticketId = ticketId;
    this.personId = personId;
    this.emailSourceId = emailSourceId;
    this.attachments = attachments;
    this.dateCreated = dateCreated;
    this.isAgentNote = isAgentNote;
    this.creationSystem = creationSystem;
    this.ipAddress = ipAddress;
    this.visitorId = visitorId;
    this.hostname = hostname;
    this.geoCountry = geoCountry;
    this.email = email;
    this.messageHash = messageHash;
    this.primaryTranslation = primaryTranslation;
    // The check runs after the earlier fields are assigned, but a throw discards the whole object,
    // so no partly built Message escapes.
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    this.messageFull = messageFull;
    this.messageRaw = messageRaw;
    this.showFullHint = showFullHint;
    this.languageCode = languageCode;
  }

  /**
   * Each accessor, rather than its field, carries the annotation that records the JSON key for
   * that property.
   */
  @SerializedName("id")
  @Override
  public int id() {
    return id;
  }

  @SerializedName("ticket")
  @Override
  public int ticketId() {
    return ticketId;
  }

  @SerializedName("person")
  @Override
  public int personId() {
    return personId;
  }

  @SerializedName("email_source")
  @Override
  public int emailSourceId() {
    return emailSourceId;
  }

  @SerializedName("attachments")
  @Override
  public List<Integer> attachments() {
    return attachments;
  }

  @SerializedName("date_created")
  @Override
  public long dateCreated() {
    return dateCreated;
  }

  @SerializedName("is_agent_note")
  @Override
  public boolean isAgentNote() {
    return isAgentNote;
  }

  @SerializedName("creation_system")
  @Override
  public String creationSystem() {
    return creationSystem;
  }

  @SerializedName("ip_address")
  @Override
  public String ipAddress() {
    return ipAddress;
  }

  @SerializedName("visitor_id")
  @Override
  public String visitorId() {
    return visitorId;
  }

  @SerializedName("hostname")
  @Override
  public String hostname() {
    return hostname;
  }

  @SerializedName("geo_country")
  @Override
  public String geoCountry() {
    return geoCountry;
  }

  @SerializedName("email")
  @Override
  public String email() {
    return email;
  }

  @SerializedName("message_hash")
  @Override
  public String messageHash() {
    return messageHash;
  }

  @SerializedName("primary_translation")
  @Override
  public int primaryTranslation() {
    return primaryTranslation;
  }

  @SerializedName("message")
  @Override
  public String message() {
    return message;
  }

  @SerializedName("message_full")
  @Override
  public String messageFull() {
    return messageFull;
  }

  @SerializedName("message_raw")
  @Override
  public String messageRaw() {
    return messageRaw;
  }

  @SerializedName("show_full_hint")
  @Override
  public boolean showFullHint() {
    return showFullHint;
  }

  @SerializedName("lang_code")
  @Override
  public String languageCode() {
    return languageCode;
  }

  @Override
  public String toString() {
    // Lists every property in declaration order; null references print as null and lists print
    // through their own toString.
    return "Message{"
        + "id=" + id + ", "
        + "ticketId=" + ticketId + ", "
        + "personId=" + personId + ", "
        + "emailSourceId=" + emailSourceId + ", "
        + "attachments=" + attachments + ", "
        + "dateCreated=" + dateCreated + ", "
        + "isAgentNote=" + isAgentNote + ", "
        + "creationSystem=" + creationSystem + ", "
        + "ipAddress=" + ipAddress + ", "
        + "visitorId=" + visitorId + ", "
        + "hostname=" + hostname + ", "
        + "geoCountry=" + geoCountry + ", "
        + "email=" + email + ", "
        + "messageHash=" + messageHash + ", "
        + "primaryTranslation=" + primaryTranslation + ", "
        + "message=" + message + ", "
        + "messageFull=" + messageFull + ", "
        + "messageRaw=" + messageRaw + ", "
        + "showFullHint=" + showFullHint + ", "
        + "languageCode=" + languageCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Message, not just this class, and reads the other side through its accessors, so
    // two implementations with equal properties compare equal.
    if (o instanceof Message) {
      Message that = (Message) o;
      // Reference properties use a null-safe test: both null counts as equal, otherwise equals
      // decides. message skips the test because the constructor guarantees this side is non-null,
      // and equals(null) simply returns false.
      return (this.id == that.id())
          && (this.ticketId == that.ticketId())
          && (this.personId == that.personId())
          && (this.emailSourceId == that.emailSourceId())
          && ((this.attachments == null) ? (that.attachments() == null) : this.attachments.equals(that.attachments()))
          && (this.dateCreated == that.dateCreated())
          && (this.isAgentNote == that.isAgentNote())
          && ((this.creationSystem == null) ? (that.creationSystem() == null) : this.creationSystem.equals(that.creationSystem()))
          && ((this.ipAddress == null) ? (that.ipAddress() == null) : this.ipAddress.equals(that.ipAddress()))
          && ((this.visitorId == null) ? (that.visitorId() == null) : this.visitorId.equals(that.visitorId()))
          && ((this.hostname == null) ? (that.hostname() == null) : this.hostname.equals(that.hostname()))
          && ((this.geoCountry == null) ? (that.geoCountry() == null) : this.geoCountry.equals(that.geoCountry()))
          && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
          && ((this.messageHash == null) ? (that.messageHash() == null) : this.messageHash.equals(that.messageHash()))
          && (this.primaryTranslation == that.primaryTranslation())
          && (this.message.equals(that.message()))
          && ((this.messageFull == null) ? (that.messageFull() == null) : this.messageFull.equals(that.messageFull()))
          && ((this.messageRaw == null) ? (that.messageRaw() == null) : this.messageRaw.equals(that.messageRaw()))
          && (this.showFullHint == that.showFullHint())
          && ((this.languageCode == null) ? (that.languageCode() == null) : this.languageCode.equals(that.languageCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes each property in declaration order by multiplying by 1000003 and then XOR-ing in the
    // property's hash, which keeps the result consistent with equals. Int overflow simply wraps.
    // Null references contribute 0, and booleans contribute 1231 or 1237, the same values
    // Boolean.hashCode uses.
    int h = 1;
    h = (h * 1000003) ^ this.id;
    h = (h * 1000003) ^ this.ticketId;
    h = (h * 1000003) ^ this.personId;
    h = (h * 1000003) ^ this.emailSourceId;
    h *= 1000003;
    h ^= (this.attachments == null) ? 0 : this.attachments.hashCode();
    // The long is folded to 32 bits by XOR of its high and low halves; e.g. 0x100000002 gives 1 ^
    // 0x100000002, whose low 32 bits are 3.
    h = (h * 1000003) ^ (int) ((this.dateCreated >>> 32) ^ this.dateCreated);
    h *= 1000003;
    h ^= this.isAgentNote ? 1231 : 1237;
    h *= 1000003;
    h ^= (this.creationSystem == null) ? 0 : this.creationSystem.hashCode();
    h *= 1000003;
    h ^= (this.ipAddress == null) ? 0 : this.ipAddress.hashCode();
    h *= 1000003;
    h ^= (this.visitorId == null) ? 0 : this.visitorId.hashCode();
    h *= 1000003;
    h ^= (this.hostname == null) ? 0 : this.hostname.hashCode();
    h *= 1000003;
    h ^= (this.geoCountry == null) ? 0 : this.geoCountry.hashCode();
    h *= 1000003;
    h ^= (this.email == null) ? 0 : this.email.hashCode();
    h *= 1000003;
    h ^= (this.messageHash == null) ? 0 : this.messageHash.hashCode();
    h = (h * 1000003) ^ this.primaryTranslation;
    // No null check here because message is never null after construction.
    h = (h * 1000003) ^ this.message.hashCode();
    h *= 1000003;
    h ^= (this.messageFull == null) ? 0 : this.messageFull.hashCode();
    h *= 1000003;
    h ^= (this.messageRaw == null) ? 0 : this.messageRaw.hashCode();
    h *= 1000003;
    h ^= this.showFullHint ? 1231 : 1237;
    h *= 1000003;
    h ^= (this.languageCode == null) ? 0 : this.languageCode.hashCode();
    return h;
  }

}
