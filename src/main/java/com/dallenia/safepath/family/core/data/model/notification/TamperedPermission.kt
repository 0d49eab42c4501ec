/*
 * Has no fields and no equals override, so two instances are never equal unless they are the same
 * object.
 */
package com.dallenia.safepath.family.core.data.model.notification

class TamperedPermission
