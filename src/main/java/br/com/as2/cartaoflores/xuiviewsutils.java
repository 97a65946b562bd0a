package br.com.as2.cartaoflores;

// Module XUIViewsUtils: named only as a field type by the generated code; none of its members is called.
public class xuiviewsutils {
}
