package com.razorpay;

/** What Razorpay's checkout hands the app when a payment is captured or declined (its setters are package-private). */
public final class GatewayAnswer {
    private GatewayAnswer() {
    }

    public static PaymentData paid(String orderId, String paymentId, String signature) {
        PaymentData data = new PaymentData();
        data.setOrderId(orderId);
        data.setPaymentId(paymentId);
        data.setSignature(signature);
        return data;
    }

    /** A declined attempt: its ids, no signature. */
    public static PaymentData declined(String orderId, String paymentId) {
        return paid(orderId, paymentId, null);
    }
}
