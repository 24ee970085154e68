/*
 * Keeps one answer as an id/value pair: Gson reads it from attrTypeId and attrValue, and Realm
 * stores it with the id as primary key, so at most one stored answer exists per id. Getters and
 * setters pass through realmGet$/realmSet$ accessors so that a managed Realm proxy can serve them.
 * The RealmKeyedModel methods report the key column name and the key value.
 */
package com.ixrerex.app.model.question;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.repository.realm.RealmKeyedModel;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;
import io.realm.com_ixrerex_app_model_question_AnswerRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

// Class holding question answer to be saved in repository.
@RealmClass
public class Answer implements RealmKeyedModel, com_ixrerex_app_model_question_AnswerRealmProxyInterface {
    public static final String ID = "id";

    public static final String ANSWER_ID_DEST_FOREIGN_CARD = "dest_card_num";
    public static final String ANSWER_ID_COMMENT = "comment";
    public static final String ANSWER_ID_DEST_OWN_CARD = "dest_card";
    public static final String ANSWER_ID_SOURCE_CARD = "source_card";
    public static final String ANSWER_ID_TRANSFER_TYPE = "transfer_type";
    public static final String ANSWER_ID_AMOUNT = "amount";

    public static final String TRANSFER_TYPE_OWN = "own";
    public static final String TRANSFER_TYPE_FOREIGN = "foreign";
    public static final String TRANSFER_TYPE_INTERNAL = "internal";

    @SerializedName("attrTypeId")
    @PrimaryKey
    @RealmField
    private String id;

    @SerializedName("attrValue")
    private String value;

    public Answer(String id, String value) {
        // Only a Realm proxy subclass passes this check; its context is injected before the
        // setters run so that their calls reach the proxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.setId(id);
        this.setValue(value);
    }

    public String getId() {
        return realmGet$id();
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    /**
     * Realm and Gson need this no-argument form; id and value start null.
     */
    public Answer() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getKeyField() {
        return ID;
    }

    @Override
    public String getKey() {
        return getId();
    }

    @Override
    public String updateQueryFilter() {
        // Returns null because Answer has no derived search field, unlike Statement, which builds
        // one in this method.
        return null;
    }

    /**
     * On an unmanaged Answer these read and write the fields directly; a managed proxy overrides
     * them.
     */
    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$value() {
        return this.value;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
