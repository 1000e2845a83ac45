/*
 * An empty class: no fields, and a constructor that does nothing.
 */
package app.horoscope;

public class ProductDetails {
    public ProductDetails() {
    }
}
