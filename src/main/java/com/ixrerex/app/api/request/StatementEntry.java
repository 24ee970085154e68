/*
 * Records where one statement sits in a list: its id, a position index, a direction of "UP" or
 * "DOWN", and optional reference and label text. It has no @SerializedName annotations, so if
 * serialized with Gson the Java field names become the JSON keys as written.
 */
package com.ixrerex.app.api.request;

import com.ixrerex.app.model.statements.Statement;

public class StatementEntry {

    /**
     * The two values the constructor can give direction; setDirection accepts any other string.
     */
    private static final String UP_DIRECTION = "UP";
    private static final String DOWN_DIRECTION = "DOWN";

    private String statementId;
    private int position;
    private String reference;
    private String label;
    private String direction;

    /**
     * With a null statement only position is set and statementId and direction stay null, e.g. new
     * StatementEntry(null, true, 3) has position 3 and no direction; a non-null statement with up
     * true gets direction "UP".
     */
    public StatementEntry(Statement statement, boolean up, int position) {
        if(statement != null){
            this.statementId = statement.getId();
            this.direction = up? UP_DIRECTION : DOWN_DIRECTION;
        }
        this.position = position;
    }

    public String getLabel() {
        return label;
    }

    public String getDirection() {
        return direction;
    }

    public String getStatementId() {
        return statementId;
    }

    public int getPosition() {
        return position;
    }

    public String getReference() {
        return reference;
    }

    /**
     * All five fields count, including reference and label, which the constructor never sets, so
     * freshly built entries differ only by statement id, position or direction until the setters
     * fill the rest.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StatementEntry entry = (StatementEntry) o;

        if (position != entry.position) return false;
        if (statementId != null ? !statementId.equals(entry.statementId) : entry.statementId != null)
            return false;
        if (label != null ? !label.equals(entry.label) : entry.label != null) return false;
        if (reference != null ? !reference.equals(entry.reference) : entry.reference != null)
            return false;
        return direction != null ? direction.equals(entry.direction) : entry.direction == null;

    }


    public void setLabel(String label) {
        this.label = label;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setStatementId(String statementId) {
        this.statementId = statementId;
    }

    /**
     * Uses the same five fields as equals, each folded in with a multiplier of 31 and position
     * added last, so equal entries hash alike.
     */
    @Override
    public int hashCode() {
        int result = statementId != null ? statementId.hashCode() : 0;
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (reference != null ? reference.hashCode() : 0);
        result = 31 * result + (direction != null ? direction.hashCode() : 0);
        result = 31 * result + position;
        return result;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

}
