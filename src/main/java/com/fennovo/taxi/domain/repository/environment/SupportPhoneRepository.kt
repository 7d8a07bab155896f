/*
 * Declares a type with no members, so implementing it adds no obligations.
 */
package com.fennovo.taxi.domain.repository.environment

interface SupportPhoneRepository
