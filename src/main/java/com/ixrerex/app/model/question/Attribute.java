/*
 * Describes one input of a question as Gson reads it: an id, title, reference, a type string,
 * count limits and option lists. Nothing here validates the values, and type is a plain string
 * that is not checked against the names in Type.
 */
package com.ixrerex.app.model.question;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Attribute {
    @SerializedName("id")
    String id;
    @SerializedName("title")
    String title;
    @SerializedName("reference")
    String reference;
    /**
     * When count or min_count is left out of the JSON it stays 0, and no rule here keeps minCount
     * at or below count.
     */
    @SerializedName("count")
    int count;
    @SerializedName("min_count")
    int minCount;
    @SerializedName("show_cases")
    List<String> showCases;
    /**
     * cases, photoTypes and labels are marked nullable and need a null check; showCases is not
     * marked, but it is null just the same when its key is absent.
     */
    @SerializedName("cases")
    @Nullable
    List<String> cases;
    @SerializedName("photo_types")
    @Nullable
    private List<Integer> photoTypes;
    @SerializedName("type")
    String type;

    @SerializedName("labels")
    @Nullable
    private List<String> labels;

    public String getTitle() {
        return title;
    }
    public String getReference() {
        return reference;
    }

    public int getCount() {
        return count;
    }

    public int getMinCount() {
        return minCount;
    }

    @Nullable
    public List<String> getCases() {
        return cases;
    }

    public String getType() {
        return type;
    }

    public List<String> getShowCases() {
        return showCases;
    }

    public String getId() {
        return id;
    }

    @Nullable
    public List<Integer> getPhotoTypes() {
        return photoTypes;
    }

    @Nullable
    public List<String> getLabels() {
        return labels;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    /**
     * List setters keep the caller's list reference rather than a copy, so both sides see later
     * edits.
     */
    public void setCases(@Nullable List<String> cases) {
        this.cases = cases;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setShowCases(List<String> showCases) {
        this.showCases = showCases;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhotoTypes(@Nullable List<Integer> photoTypes) {
        this.photoTypes = photoTypes;
    }

    public void setLabels(@Nullable List<String> labels) {
        this.labels = labels;
    }
}
