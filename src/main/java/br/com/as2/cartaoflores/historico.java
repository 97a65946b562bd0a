package br.com.as2.cartaoflores;

// Module Historico: named only as a field type by the generated code; none of its members is called.
public class historico {
}
