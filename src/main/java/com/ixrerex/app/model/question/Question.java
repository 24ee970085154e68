/*
 * Models one question as Gson reads it: a title, a reference, show_cases strings, a weight, a
 * required flag and an optional list of Attribute inputs. The setters and the full constructor
 * build the same shape in code without any checks.
 */
package com.ixrerex.app.model.question;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Question {
    @SerializedName("reference")
    String reference;
    @SerializedName("show_cases")
    List<String> showCases;
    /**
     * Stays 0 when the JSON has no weight; required likewise defaults to false.
     */
    @SerializedName("weight")
    private float weight;
    @SerializedName("title")
    private String title;
    @SerializedName("required")
    private boolean required;
    /**
     * Null when the question has no attributes key, so callers must check it before iterating.
     */
    @SerializedName("attributes")
    @Nullable
    private List<Attribute> attributes;


    @Nullable
    public List<Attribute> getAttributes() {
        return attributes;
    }

    public String getReference() {
        return reference;
    }

    public List<String> getShowCases() {
        return showCases;
    }

    public float getWeight() {
        return weight;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRequired() {
        return required;
    }

    public void setAttributes(@Nullable List<Attribute> attributes) {
        this.attributes = attributes;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setShowCases(List<String> showCases) {
        this.showCases = showCases;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    /**
     * Gson creates instances through this empty constructor and then fills the fields.
     */
    public Question() {

    }

    /**
     * Stores the list references as given, without copying them.
     */
    public Question(String reference, List<String> showCases, float weight, String title, boolean required,
                    @Nullable List<Attribute> attributes) {
        this.reference = reference;
        this.showCases = showCases;
        this.weight = weight;
        this.title = title;
        this.required = required;
        this.attributes = attributes;
    }
}
