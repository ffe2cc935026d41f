/*
 * An empty serializable value type with no fields or behaviour of its own.
 */
package com.soltefen.gsz215.net.common.vo;

import java.io.Serializable;

public class ScenicSpotVO implements Serializable {
}
