package com.calbedor.nmip.common.pay;

import java.io.Serializable;

/**
 * The answer of /pay/order/checkpay: play 1 = the doc is paid for, 0 = not yet, with the order
 * number to carry on paying.
 */
public class PaymentStatus implements Serializable {

    private int play;
    private String out_trade_no;

    public int getPlay() {
        return play;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }
}
