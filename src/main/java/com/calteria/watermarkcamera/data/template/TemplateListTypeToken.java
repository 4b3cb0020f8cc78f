/*
 * Declares no members; everything it does comes from g6.a_2.
 */
package com.calteria.watermarkcamera.data.template;

public final class TemplateListTypeToken extends g6.a_2 {
}
