/*
 * Holds the nine values of a device registration: notify token, person id, device id, type, agent
 * and name, app type, a notify flag and a creation time. Each accessor carries its JSON key.
 * equals, hashCode and toString all read the same nine values in declaration order. No argument is
 * checked for null, so every String may be null and is handled with null-safe comparisons.
 */
package com.ralnoro.android.domain.entity;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_DeviceRegistrationResult extends DeviceRegistrationResult
{
	private final String notifyToken;
	private final int personId;
	private final String deviceId;
	private final String deviceType;
	private final String deviceAgent;
	private final String deviceName;
	private final String appType;
	private final boolean canNotify;
	private final long dateCreated;

	/**
	 * Stores each argument as given. dateCreated is a plain long, and no unit or range is enforced
	 * here.
	 */
	$$AutoValue_DeviceRegistrationResult(
			String notifyToken,
			int personId,
			String deviceId,
			String deviceType,
			String deviceAgent,
			String deviceName,
			String appType,
			boolean canNotify,
			long dateCreated)
	{
		this.notifyToken = notifyToken;
		this.personId = personId;
		this.deviceId = deviceId;
		this.deviceType = deviceType;
		this.deviceAgent = deviceAgent;
		this.deviceName = deviceName;
		this.appType = appType;
		this.canNotify = canNotify;
		this.dateCreated = dateCreated;
	}

	@SerializedName("notify_token")
	@Override public String notifyToken()
	{
		return notifyToken;
	}

	/**
	 * The JSON key here is "person", not "person_id", even though the accessor is personId.
	 */
	@SerializedName("person")
	@Override public int personId()
	{
		return personId;
	}

	@SerializedName("device_id")
	@Override public String deviceId()
	{
		return deviceId;
	}

	@SerializedName("device_type")
	@Override public String deviceType()
	{
		return deviceType;
	}

	@SerializedName("device_agent")
	@Override public String deviceAgent()
	{
		return deviceAgent;
	}

	@SerializedName("device_name")
	@Override public String deviceName()
	{
		return deviceName;
	}

	@SerializedName("app_type")
	@Override public String appType()
	{
		return appType;
	}

	@SerializedName("can_notify")
	@Override public boolean canNotify()
	{
		return canNotify;
	}

	@SerializedName("date_created")
	@Override public long dateCreated()
	{
		return dateCreated;
	}

	@Override public String toString()
	{
		return "DeviceRegistrationResult{"
				+ "notifyToken=" + notifyToken + ", "
				+ "personId=" + personId + ", "
				+ "deviceId=" + deviceId + ", "
				+ "deviceType=" + deviceType + ", "
				+ "deviceAgent=" + deviceAgent + ", "
				+ "deviceName=" + deviceName + ", "
				+ "appType=" + appType + ", "
				+ "canNotify=" + canNotify + ", "
				+ "dateCreated=" + dateCreated
				+ "}";
	}

	@Override public boolean equals(Object o)
	{
		if (o == this) {
			return true;
		}
		if (o instanceof DeviceRegistrationResult) {
			DeviceRegistrationResult that = (DeviceRegistrationResult) o;
			// Accepts any DeviceRegistrationResult. Strings match when both are null or equals
			// holds, while personId, canNotify and dateCreated compare with ==.
			return (this.notifyToken == null ? that.notifyToken() == null : this.notifyToken.equals(that.notifyToken()))
					&& (this.personId == that.personId())
					&& (this.deviceId == null ? that.deviceId() == null : this.deviceId.equals(that.deviceId()))
					&& (this.deviceType == null ? that.deviceType() == null : this.deviceType.equals(that.deviceType()))
					&& (this.deviceAgent == null ? that.deviceAgent() == null : this.deviceAgent.equals(that.deviceAgent()))
					&& (this.deviceName == null ? that.deviceName() == null : this.deviceName.equals(that.deviceName()))
					&& (this.appType == null ? that.appType() == null : this.appType.equals(that.appType()))
					&& (this.canNotify == that.canNotify())
					&& (this.dateCreated == that.dateCreated());
		}
		return false;
	}

	@Override public int hashCode()
	{
		// Each step multiplies by 1000003 and then XORs in one field. Because of the multiply, the
		// same value in a different field moves h differently, so field order matters.
		int h = 1;
		h *= 1000003;
		h ^= (notifyToken == null) ? 0 : notifyToken.hashCode();
		h *= 1000003;
		h ^= personId;
		h *= 1000003;
		h ^= (deviceId == null) ? 0 : deviceId.hashCode();
		h *= 1000003;
		h ^= (deviceType == null) ? 0 : deviceType.hashCode();
		h *= 1000003;
		h ^= (deviceAgent == null) ? 0 : deviceAgent.hashCode();
		h *= 1000003;
		h ^= (deviceName == null) ? 0 : deviceName.hashCode();
		h *= 1000003;
		h ^= (appType == null) ? 0 : appType.hashCode();
		h *= 1000003;
		// XORs in 1231 for true and 1237 for false, matching Boolean.hashCode.
		h ^= canNotify ? 1231 : 1237;
		h *= 1000003;
		// Mixes both halves of the long. For 0x200000003, the high part 2 and the low part 3 give
		// 2 ^ 3 = 1, and the int compound assignment drops the upper 32 bits.
		h ^= (dateCreated >>> 32) ^ dateCreated;
		return h;
	}
}
