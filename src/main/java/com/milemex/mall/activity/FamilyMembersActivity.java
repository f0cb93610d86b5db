/*
 * Declares FamilyMembersActivity as an empty class with no fields or methods.
 */
package com.milemex.mall.activity;

public class FamilyMembersActivity {}
