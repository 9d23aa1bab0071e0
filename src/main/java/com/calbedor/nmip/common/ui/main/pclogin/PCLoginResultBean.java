package com.calbedor.nmip.common.ui.main.pclogin;

/**
 * The data of the PC scan-login answers (/pay/qrcode/binddevice, /pay/qrcode/createtoken); only
 * the envelope's code and message are read.
 */
public class PCLoginResultBean {
}
