package br.com.torrovex.mobile_copasa;

/**
 * Empty class with no fields or methods; nothing in it runs.
 */
public class DataBindingTriggerClass {
}
