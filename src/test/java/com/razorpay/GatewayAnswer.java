package com.razorpay;

/** What Razorpay's checkout hands the app when a payment is captured (its setters are package-private). */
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
}
