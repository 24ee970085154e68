package com.ixrerex.app.ui.payments.deposits.form;

import com.ixrerex.app.model.DepositProductCodeKt;
import com.ixrerex.app.model.DepositProductCurrenciesKt;
import com.ixrerex.app.model.DepositProductKt;
import com.ixrerex.app.model.DepositProductRateKt;
import com.ixrerex.app.model.UserCard;
import java.io.Serializable;

/**
 * The deposit form's choices: DepositProductFragment gathers them, DepositPresenter checks them and
 * DepositApi sends them as the deposit order.
 */
public class DepositOrder implements Serializable {
    private DepositProductKt product;
    private DepositProductCodeKt productCode;
    private DepositProductCurrenciesKt productCurrencies;
    private DepositProductRateKt productRate;
    private UserCard percentCard;
    private UserCard replenishmentCard;
    private Double amount;
    private Integer term;
    private Double rate;
    private boolean termsAccepted;

    public DepositProductKt getProduct() { return product; }
    public void setProduct(DepositProductKt product) { this.product = product; }
    public DepositProductCodeKt getProductCode() { return productCode; }
    public void setProductCode(DepositProductCodeKt productCode) { this.productCode = productCode; }
    public DepositProductCurrenciesKt getProductCurrencies() { return productCurrencies; }
    public void setProductCurrencies(DepositProductCurrenciesKt productCurrencies) { this.productCurrencies = productCurrencies; }
    public DepositProductRateKt getProductRate() { return productRate; }
    public void setProductRate(DepositProductRateKt productRate) { this.productRate = productRate; }
    public UserCard getPercentCard() { return percentCard; }
    public void setPercentCard(UserCard percentCard) { this.percentCard = percentCard; }
    public UserCard getReplenishmentCard() { return replenishmentCard; }
    public void setReplenishmentCard(UserCard replenishmentCard) { this.replenishmentCard = replenishmentCard; }
    public Double getAmount() { return amount; }
    public void setAmount(Double amount) { this.amount = amount; }
    public Integer getTerm() { return term; }
    public void setTerm(Integer term) { this.term = term; }
    public Double getRate() { return rate; }
    public void setRate(Double rate) { this.rate = rate; }
    public boolean isTermsAccepted() { return termsAccepted; }
    public void setTermsAccepted(boolean termsAccepted) { this.termsAccepted = termsAccepted; }
}
