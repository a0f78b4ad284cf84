/*
 * Immutable value holding nine language properties: an int id, five required Strings and three
 * boolean flags. Each accessor carries a @SerializedName with its JSON key, and toString, equals
 * and hashCode are all computed from every field.
 */
package com.ralnoro.android.domain.entity;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_Language extends Language {

    private final int id;
    private final String sys_name;
    private final String langCode;
    private final String title;
    private final String locale;
    private final String flagImage;
    private final boolean hasUser;
    private final boolean hasAgent;
    private final boolean hasAdmin;

    /**
     * The String checks run in declaration order and throw on the first null, naming that field;
     * the int and the booleans need no check.
     */
    $AutoValue_Language(
            int id,
            String sys_name,
            String langCode,
            String title,
            String locale,
            String flagImage,
            boolean hasUser,
            boolean hasAgent,
            boolean hasAdmin) {
        this.id = id;
        if (sys_name == null) {
            throw new NullPointerException("Null sys_name");
        }
        this.sys_name = sys_name;
        if (langCode == null) {
            throw new NullPointerException("Null langCode");
        }
        this.langCode = langCode;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (locale == null) {
            throw new NullPointerException("Null locale");
        }
        this.locale = locale;
        if (flagImage == null) {
            throw new NullPointerException("Null flagImage");
        }
        this.flagImage = flagImage;
        this.hasUser = hasUser;
        this.hasAgent = hasAgent;
        this.hasAdmin = hasAdmin;
    }

    @Override
    @SerializedName("id")
    public int id() {
        return id;
    }

    @Override
    @SerializedName("sys_name")
    public String sys_name() {
        return sys_name;
    }

    /**
     * The JSON key here is "lang_code", while sys_name keeps its underscore name both as a
     * property and as a key.
     */
    @Override
    @SerializedName("lang_code")
    public String langCode() {
        return langCode;
    }

    @Override
    @SerializedName("title")
    public String title() {
        return title;
    }

    @Override
    @SerializedName("locale")
    public String locale() {
        return locale;
    }

    @Override
    @SerializedName("flag_image")
    public String flagImage() {
        return flagImage;
    }

    @Override
    @SerializedName("has_user")
    public boolean hasUser() {
        return hasUser;
    }

    @Override
    @SerializedName("has_agent")
    public boolean hasAgent() {
        return hasAgent;
    }

    @Override
    @SerializedName("has_admin")
    public boolean hasAdmin() {
        return hasAdmin;
    }

    @Override
    public String toString() {
        return "Language{"
                + "id=" + id + ", "
                + "sys_name=" + sys_name + ", "
                + "langCode=" + langCode + ", "
                + "title=" + title + ", "
                + "locale=" + locale + ", "
                + "flagImage=" + flagImage + ", "
                + "hasUser=" + hasUser + ", "
                + "hasAgent=" + hasAgent + ", "
                + "hasAdmin=" + hasAdmin
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Language is accepted and compared through its accessors, so equality depends only on
        // the nine values and not on the concrete class.
        if (o instanceof Language) {
            Language that = (Language) o;
            return this.id == that.id()
                    && this.sys_name.equals(that.sys_name())
                    && this.langCode.equals(that.langCode())
                    && this.title.equals(that.title())
                    && this.locale.equals(that.locale())
                    && this.flagImage.equals(that.flagImage())
                    && this.hasUser == that.hasUser()
                    && this.hasAgent == that.hasAgent()
                    && this.hasAdmin == that.hasAdmin();
        }
        return false;
    }

    /**
     * Fields are folded in order by multiplying by 1000003 and XOR-ing. With id 5, the first step
     * gives 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.id;
        h *= 1000003;
        h ^= this.sys_name.hashCode();
        h *= 1000003;
        h ^= this.langCode.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= this.locale.hashCode();
        h *= 1000003;
        h ^= this.flagImage.hashCode();
        h *= 1000003;
        // true maps to 1231 and false to 1237, the same values Boolean.hashCode uses.
        h ^= this.hasUser ? 1231 : 1237;
        h *= 1000003;
        h ^= this.hasAgent ? 1231 : 1237;
        h *= 1000003;
        h ^= this.hasAdmin ? 1231 : 1237;
        return h;
    }

}
