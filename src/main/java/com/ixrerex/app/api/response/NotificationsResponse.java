/*
 * Serializable page of notifications: the size, the message list, a date_from value and a message
 * timestamp. These are public fields, also reachable through getters and setters. equals and
 * hashCode treat two pages holding the same four values as equal.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.model.NotificationModel;

import java.io.Serializable;
import java.util.List;

public class NotificationsResponse implements Serializable{

    /**
     * size is kept as a string, not a number.
     */
    @SerializedName("size")
    public String size;
    @SerializedName("messages")
    public List<NotificationModel> messages;
    @SerializedName("date_from")
    public String dateFrom;
    @SerializedName("message_timestamp")
    public String messageTimestamp;

    public String getDateFrom() {
        return dateFrom;
    }

    public String getMessageTimestamp() {
        return messageTimestamp;
    }

    public List<NotificationModel> getMessages() {
        return messages;
    }

    public String getSize() {
        return size;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NotificationsResponse that = (NotificationsResponse) o;

        // Compares the message lists through List.equals, which checks elements pairwise with
        // their own equals. size, dateFrom and messageTimestamp are compared as strings, with null
        // equal only to null.
        if (messages != null ? !messages.equals(that.messages) : that.messages != null)
            return false;
        if (size != null ? !size.equals(that.size) : that.size != null) return false;
        if (dateFrom != null ? !dateFrom.equals(that.dateFrom) : that.dateFrom != null)
            return false;
        return messageTimestamp != null ? messageTimestamp.equals(that.messageTimestamp) : that.messageTimestamp == null;

    }

    public void setMessageTimestamp(String messageTimestamp) {
        this.messageTimestamp = messageTimestamp;
    }

    public void setMessages(List<NotificationModel> messages) {
        this.messages = messages;
    }

    public void setSize(String size) {
        this.size = size;
    }

    @Override
    public int hashCode() {
        // Built from the same four fields as equals, each null counted as 0 and folded in with
        // factor 31. Equal pages hash alike, and writing a public field changes the hash.
        int result = messages != null ? messages.hashCode() : 0;
        result = 31 * result + (size != null ? size.hashCode() : 0);
        result = 31 * result + (dateFrom != null ? dateFrom.hashCode() : 0);
        result = 31 * result + (messageTimestamp != null ? messageTimestamp.hashCode() : 0);
        return result;
    }
}
