package com.calbedor.v7.television.radio;

/**
 * The face panel of the comment dialog; it is the chat room's face panel, with the same listener.
 */
public class EmoNewFragment extends EmoFragment {
}
