package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Модель статуса этапа оплаты, возвращаемая в ответе
 */
class PaymentStatusResponse(

    @SerializedName("mobBankId") val mobBankId: String,

    /**
     * Результат
     */
    @SerializedName("paymentStatus") val paymentStatus: PaymentStatus = PaymentStatus.DEFERRED,

    /**
     * Заголовок
     */
    @SerializedName("title") val title: String,

    /**
     * Подзаголовок
     */
    @SerializedName("subtitle") val subtitle: String
) : BaseResponse(), Serializable
