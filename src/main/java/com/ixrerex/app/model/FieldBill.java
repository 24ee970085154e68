/*
 * Describes one input field of a bill form as Gson parses it from JSON, and holds every attribute
 * as text, including flags such as readonly, invisible and mandatory. The class implements
 * Serializable and Cloneable. clone returns a separate copy whose fields can be edited without
 * touching the original.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FieldBill implements Serializable, Cloneable {

    /**
     * Fields are package-private, so other classes in this package can read and write them without
     * the accessors.
     */
    @SerializedName("name")
    String name;
    @SerializedName("caption")
    String caption;
    @SerializedName("type")
    String type;
    @SerializedName("value")
    String value;
    @SerializedName("inputMask")
    String inputMask;
    @SerializedName("regex")
    String regex;
    /**
     * These flags are strings, not booleans, so callers have to compare the text; a key missing
     * from the JSON leaves the field null.
     */
    @SerializedName("readonly")
    String readonly;
    @SerializedName("invisible")
    String invisible;
    @SerializedName("mandatory")
    String mandatory;
    @SerializedName("owner")
    String owner;
    /**
     * items and ordering are also kept as raw strings, and nothing here parses any list or number
     * inside them.
     */
    @SerializedName("items")
    String items;
    @SerializedName("ordering")
    String ordering;

    /**
     * Gson and clone both use this no-arg constructor, and every field starts as null.
     */
    public FieldBill() {
    }

    public String getCaption() {
        return caption;
    }

    public String getInputMask() {
        return inputMask;
    }

    public String getInvisible() {
        return invisible;
    }

    public String getItems() {
        return items;
    }

    public String getMandatory() {
        return mandatory;
    }

    public String getName() {
        return name;
    }

    public String getOrdering() {
        return ordering;
    }

    public String getOwner() {
        return owner;
    }

    public String getReadonly() {
        return readonly;
    }

    public String getRegex() {
        return regex;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setInputMask(String inputMask) {
        this.inputMask = inputMask;
    }

    public void setInvisible(String invisible) {
        this.invisible = invisible;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public void setMandatory(String mandatory) {
        this.mandatory = mandatory;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrdering(String ordering) {
        this.ordering = ordering;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setReadonly(String readonly) {
        this.readonly = readonly;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Sets all twelve fields in declaration order and accepts nulls as given.
     */
    public FieldBill(String name, String caption, String type, String value, String inputMask, String regex, String readonly, String invisible, String mandatory, String owner, String items, String ordering) {
        this.name = name;
        this.caption = caption;
        this.type = type;
        this.value = value;
        this.inputMask = inputMask;
        this.regex = regex;
        this.readonly = readonly;
        this.invisible = invisible;
        this.mandatory = mandatory;
        this.owner = owner;
        this.items = items;
        this.ordering = ordering;
    }

    /**
     * Builds the copy field by field instead of calling super.clone, so it never throws
     * CloneNotSupportedException. Each non-null string is copied into a new String with the same
     * characters, and a null field is skipped, so it stays null in the copy. For a field with name
     * "amount" and caption null, the copy has an equal but distinct name string and a null
     * caption.
     */
    @Override
    public FieldBill clone() {
        FieldBill fieldBill = new FieldBill();
        if (name != null) fieldBill.name = new String(this.name);
        if (caption != null) fieldBill.caption = new String(this.caption);
        if (type != null) fieldBill.type = new String(this.type);
        if (value != null) fieldBill.value = new String(this.value);
        if (inputMask != null) fieldBill.inputMask = new String(this.inputMask);
        if (regex != null) fieldBill.regex = new String(this.regex);
        if (readonly != null) fieldBill.readonly = new String(this.readonly);
        if (invisible != null) fieldBill.invisible = new String(this.invisible);
        if (mandatory != null) fieldBill.mandatory = new String(this.mandatory);
        if (owner != null) fieldBill.owner = new String(this.owner);
        if (items != null) fieldBill.items = new String(this.items);
        if (ordering != null) fieldBill.ordering = new String(this.ordering);
        return fieldBill;
    }
}
