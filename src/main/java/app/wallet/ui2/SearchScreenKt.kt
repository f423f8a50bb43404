/*
 * Renders a contact search screen in Compose: a search bar feeds a query into a sectioned contact
 * list, and each row opens a thread or contact, or shows a menu for message, rename, block and
 * delete. SearchResults loads contacts from ContactStore and reloads them whenever
 * ChatStore2.revision() changes. It then filters them by the query, buckets them under a section
 * letter and sorts them with a locale collator. The same list also runs in a selection mode, used
 * when selectedIds is given, where rows toggle membership instead of opening anything. Dialog
 * state lives in remembered MutableStates, and the dialogs are drawn after the list whenever one
 * of them holds a target.
 */
package app.wallet.ui2

import android.content.Context
import android.os.Build
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cc.solulu.wallet.R
import java.text.Collator
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Corner shape shared by every section card, so that the rows of one letter group render as a
 * single rounded block.
 */
val ContactCardShape = RoundedCornerShape(14.dp)

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SearchResultRow(
    contact: ContactEntry,
    menuExpanded: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onDismissMenu: () -> Unit,
    onMessage: () -> Unit,
    onRename: () -> Unit,
    onBlock: () -> Unit,
    onDelete: () -> Unit,
) {
    val subtitleColor = MaterialTheme.colorScheme.onSurfaceVariant
    // Shortening keeps the first 6 and last 4 characters, so any address over 12 characters
    // becomes exactly 11, with the ellipsis in between; shorter addresses pass through unchanged.
    val address = contact.address
    // Long addresses are shown as head…tail
    val shortAddress = if (address.length > 12) address.take(6) + "\u2026" + address.takeLast(4) else address

    // The Box anchors the DropdownMenu to this row, so the menu opens over the long-pressed
    // contact.
    Box {
        Row(
            Modifier
                .fillMaxWidth()
                .combinedClickable(onLongClick = onLongClick, onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Skips the first two characters of the address and upper-cases the next two, so an
            // address starting "0xab" yields "AB"; an address of two characters or fewer yields ""
            // and falls back to "?".
            val initials = contact.address.drop(2).take(2).uppercase(Locale.ROOT)
            ContactAvatar(contact.contact.pairwisePubkey, initials.ifEmpty { "?" }, 40)
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(
                    contact.displayName,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                )
                // When a contact has no name of its own, its resolved name can equal the shortened
                // address, and the subtitle is dropped so the same text does not show twice.
                if (contact.displayName != shortAddress) {
                    Spacer(Modifier.height(2.dp))
                    Text(
                        shortAddress,
                        color = subtitleColor,
                        fontSize = 12.sp,
                        fontFamily = FontFamily.Monospace,
                    )
                }
            }
        }
        // Visibility is owned by the caller through menuExpanded; each item only forwards its
        // callback, and the caller is expected to close the menu itself.
        DropdownMenu(expanded = menuExpanded, onDismissRequest = onDismissMenu) {
            DropdownMenuItem(text = { Text(Strings.get(R.string.message)) }, onClick = onMessage)
            DropdownMenuItem(text = { Text(Strings.get(R.string.rename)) }, onClick = onRename)
            DropdownMenuItem(text = { Text(Strings.get(R.string.block)) }, onClick = onBlock)
            DropdownMenuItem(text = { Text(Strings.get(R.string.delete)) }, onClick = onDelete)
        }
    }
}

@Composable
fun SearchResults(
    query: String,
    onNewGroup: ((String) -> Unit)?,
    onOpenThread: (String) -> Unit,
    onOpenContact: (String) -> Unit,
    onOpenBlocked: () -> Unit,
    modifier: Modifier,
    selectedIds: Set<String>? = null,
    memberIds: Set<String> = emptySet(),
    onToggle: (String) -> Unit = {},
    groupName: String? = null,
) {
    val context = LocalContext.current

    // Contacts that already take part in a conversation
    val chatContactIds = remember(ChatStore2.threads()) {
        ChatStore2.threads().flatMap { thread ->
            thread.group?.let { GroupStore.members(it.id) } ?: emptyList()
        }.toSet()
    }
    val scope = rememberCoroutineScope()
    // Loaded once on first composition; the LaunchedEffect below and the rename and delete
    // handlers replace this value with a fresh load.
    val contacts = remember { mutableStateOf(ContactStore.load(context)) }
    // Restarts whenever the chat store revision changes, which refreshes the list after changes
    // made elsewhere.
    LaunchedEffect(ChatStore2.revision()) {
        contacts.value = ContactStore.load(context)
    }
    val input = remember { mutableStateOf("") }
    val isAdding = remember { mutableStateOf(false) }
    val addError = remember { mutableStateOf<String?>(null) }
    val renameTarget = remember { mutableStateOf<Contact?>(null) }
    val renameText = remember { mutableStateOf("") }
    val blockTarget = remember { mutableStateOf<Contact?>(null) }
    val deleteTarget = remember { mutableStateOf<Contact?>(null) }
    // Contact whose long-press menu is open, or null when none is; only the row whose contact is
    // == to it shows the menu.
    val menuFor = remember { mutableStateOf<Contact?>(null) }
    val listState = rememberLazyListState()
    // Recomputed on every recomposition rather than remembered, so the count follows the current
    // thread list.
    val blockedCount = ChatStore2.threads().count { it.isBlocked }
    val collator = remember { Collator.getInstance(Locale.getDefault()) }
    val subtitleColor = MaterialTheme.colorScheme.onSurfaceVariant

    // Keyed on the contact list and the query, so typing rebuilds the filtering, grouping and
    // sorting in one pass.
    val sections = remember(contacts.value, query) {
        contacts.value
            .map { contact ->
                val address = contact.addresses.firstOrNull() ?: ""
                // Contacts with no address resolve against an empty address string and end up in
                // the empty address field of the entry.
                ContactEntry(contact, ContactStore.resolveName(context, contact.pairwisePubkey, address).name)
            }
            .filter { entry ->
                query.isBlank() ||
                    entry.displayName.contains(query, ignoreCase = true) ||
                    entry.address.contains(query, ignoreCase = true)
            }
            .groupBy { entry ->
                // Section letter: Latin initial, other scripts upper-cased, Han transliterated, else "#"
                val first = entry.displayName.trim().firstOrNull()
                // For example, "alice" goes under "A", "Émile" under "É" (a letter, but not ASCII
                // and not Han), and "42 Club" or an empty name goes under "#".
                when {
                    first == null || !first.isLetter() -> "#"
                    first in 'a'..'z' || first in 'A'..'Z' -> first.uppercaseChar().toString()
                    Character.UnicodeScript.of(first.code) != Character.UnicodeScript.HAN ->
                        first.uppercaseChar().toString()
                    // Han names are bucketed by the first ASCII letter of the transliteration. If
                    // transliteration throws, returns no Latin letter, or the device runs below
                    // API 29, the name falls to "#".
                    Build.VERSION.SDK_INT >= 29 -> {
                        val latin = runCatching {
                            HanTransliterator.get().transliterate(first.toString())
                        }.getOrNull()
                        latin
                            ?.firstOrNull { it in 'a'..'z' || it in 'A'..'Z' }
                            ?.uppercaseChar()
                            ?.toString()
                            ?: "#"
                    }
                    else -> "#"
                }
            }
            .map { (letter, entries) ->
                ContactSection(letter, entries.sortedWith(compareBy<ContactEntry, String>(collator) { it.displayName }))
            }
            .sortedWith(compareBy<ContactSection> { it.letter == "#" }.thenBy(collator) { it.letter })
    }

    // Counts the list items emitted before the first section. New group adds 1; browse mode
    // (selectedIds null) adds 2 for the add-contact field and the blocked row; selection mode adds
    // 1 only when a group name is shown. From SearchScreen this is 0 + 2 = 2.
    val headerCount = (if (onNewGroup != null) 1 else 0) +
        (if (selectedIds != null) (if (groupName != null) 1 else 0) else 2)
    // Each section takes two list items: its letter header and its card
    val indexMap = remember(sections, headerCount) {
        // This must match the item() calls below exactly: an item added above the sections without
        // changing headerCount makes every index jump land on the wrong row.
        val map = HashMap<String, Int>()
        var index = headerCount
        for (section in sections) {
            map[section.letter] = index
            // With headerCount 2 and sections A, B and #, the headers sit at 2, 4 and 6, because
            // each card item follows its header.
            index += 2
        }
        map
    }

    Box(modifier) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(16.dp, 4.dp, 16.dp, 32.dp),
        ) {
            // A null callback hides the entry; the current query is handed over when it is tapped.
            if (onNewGroup != null) {
                item {
                    Text(
                        Strings.get(R.string.new_group),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onNewGroup(query) }
                            .padding(vertical = 12.dp),
                        color = AppColors.accent,
                        fontSize = 16.sp,
                    )
                }
            }
            // Browse mode shows the add field and the blocked-contacts row; selection mode shows
            // only the optional group name, and these branches line up with headerCount.
            if (selectedIds == null) {
                item {
                    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            OutlinedTextField(
                                value = input.value,
                                onValueChange = { input.value = it },
                                modifier = Modifier.weight(1f),
                                singleLine = true,
                                placeholder = { Text(Strings.get(R.string.add_contact_hint), color = subtitleColor) },
                            )
                            // Passes the current text separately from its state, so addContact
                            // trims what was typed and clears the field only on success.
                            TextButton(
                                onClick = {
                                    addContact(scope, isAdding, addError, context, onOpenContact, input, input.value)
                                },
                                enabled = !isAdding.value,
                            ) {
                                Text(Strings.get(R.string.add))
                            }
                        }
                        // Shown only when the failure carried a message; addError is null while
                        // nothing has failed.
                        addError.value?.let {
                            Text(it, color = MaterialTheme.colorScheme.error, fontSize = 12.sp)
                        }
                    }
                }
                item {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .clickable(onClick = onOpenBlocked)
                            .padding(vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(Strings.get(R.string.blocked_contacts), modifier = Modifier.weight(1f), fontSize = 16.sp)
                        Text(blockedCount.toString(), color = subtitleColor, fontSize = 12.sp)
                    }
                }
            } else if (groupName != null) {
                item {
                    Text(groupName, modifier = Modifier.padding(vertical = 8.dp), color = subtitleColor, fontSize = 13.sp)
                }
            }
            for (section in sections) {
                // Keys stay unique because groupBy yields each letter once; a repeated key would
                // make LazyColumn throw.
                item(key = "header-" + section.letter) {
                    Text(
                        section.letter,
                        modifier = Modifier.padding(start = 4.dp, top = 12.dp, bottom = 4.dp),
                        color = subtitleColor,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
                item(key = "section-" + section.letter) {
                    // All rows of one letter are composed inside a single list item, so a long
                    // section is laid out in full rather than lazily row by row.
                    Column(Modifier.fillMaxWidth().background(AppColors.fieldBackground, ContactCardShape)) {
                        for (entry in section.items) {
                            val contact = entry.contact
                            if (selectedIds == null) {
                                SearchResultRow(
                                    contact = entry,
                                    menuExpanded = menuFor.value == contact,
                                    onClick = {
                                        if (contact.pairwisePubkey in chatContactIds) {
                                            onOpenThread(contact.pairwisePubkey)
                                        } else {
                                            onOpenContact(contact.pairwisePubkey)
                                        }
                                    },
                                    onLongClick = { menuFor.value = contact },
                                    onDismissMenu = { menuFor.value = null },
                                    onMessage = {
                                        menuFor.value = null
                                        onOpenThread(contact.pairwisePubkey)
                                    },
                                    onRename = {
                                        menuFor.value = null
                                        renameText.value = entry.displayName
                                        renameTarget.value = contact
                                    },
                                    onBlock = {
                                        menuFor.value = null
                                        blockTarget.value = contact
                                    },
                                    onDelete = {
                                        menuFor.value = null
                                        deleteTarget.value = contact
                                    },
                                )
                            } else {
                                // Selection mode: a tap only reports the key through onToggle, and
                                // the caller owns selectedIds.
                                SelectableResultRow(
                                    contact = entry,
                                    selected = contact.pairwisePubkey in selectedIds,
                                    alreadyMember = contact.pairwisePubkey in memberIds,
                                    blocked = contact.blocked,
                                    onClick = { onToggle(contact.pairwisePubkey) },
                                )
                            }
                        }
                    }
                }
            }
        }

        // Alphabet index for quick scrolling
        if (sections.size >= 2) {
            Column(
                Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 2.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                for (section in sections) {
                    Text(
                        section.letter,
                        modifier = Modifier
                            .clickable {
                                // scrollToItem suspends, so it runs in the remembered scope; a
                                // letter missing from the map scrolls to the top.
                                scope.launch { listState.scrollToItem(indexMap[section.letter] ?: 0) }
                            }
                            .padding(horizontal = 5.dp, vertical = 1.dp),
                        color = AppColors.accent,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
        }
    }

    // Read into a local so that the dialog callbacks act on a non-null contact even after the
    // state is cleared.
    val renaming = renameTarget.value
    if (renaming != null) {
        AlertDialog(
            onDismissRequest = { renameTarget.value = null },
            confirmButton = {
                TextButton(onClick = {
                    ContactStore.rename(context, renaming.pairwisePubkey, renameText.value.trim())
                    contacts.value = ContactStore.load(context)
                    renameTarget.value = null
                }) {
                    Text(Strings.get(R.string.save))
                }
            },
            dismissButton = {
                TextButton(onClick = { renameTarget.value = null }) {
                    Text(Strings.get(R.string.cancel))
                }
            },
            title = { Text(Strings.get(R.string.rename_contact)) },
            text = {
                OutlinedTextField(
                    value = renameText.value,
                    onValueChange = { renameText.value = it },
                    singleLine = true,
                    placeholder = { Text(Strings.get(R.string.name), color = subtitleColor) },
                )
            },
            containerColor = AppColors.background,
        )
    }

    val blocking = blockTarget.value
    if (blocking != null) {
        AlertDialog(
            onDismissRequest = { blockTarget.value = null },
            confirmButton = {
                TextButton(onClick = {
                    scope.launch { ContactStore.block(context, blocking.pairwisePubkey) }
                    blockTarget.value = null
                }) {
                    Text(Strings.get(R.string.block))
                }
            },
            dismissButton = {
                TextButton(onClick = { blockTarget.value = null }) {
                    Text(Strings.get(R.string.cancel))
                }
            },
            title = { Text(Strings.get(R.string.block_contact)) },
            text = { Text(Strings.get(R.string.block_contact_message)) },
            containerColor = AppColors.background,
        )
    }

    val deleting = deleteTarget.value
    if (deleting != null) {
        AlertDialog(
            onDismissRequest = { deleteTarget.value = null },
            confirmButton = {
                TextButton(onClick = {
                    scope.launch {
                        // Delete and reload run in sequence inside the coroutine, so the list
                        // refreshes only after the delete returns.
                        ContactStore.delete(context, deleting.pairwisePubkey)
                        contacts.value = ContactStore.load(context)
                    }
                    deleteTarget.value = null
                }) {
                    Text(Strings.get(R.string.delete))
                }
            },
            dismissButton = {
                TextButton(onClick = { deleteTarget.value = null }) {
                    Text(Strings.get(R.string.cancel))
                }
            },
            title = { Text(Strings.get(R.string.delete_contact)) },
            text = { Text(Strings.get(R.string.delete_contact_message)) },
            containerColor = AppColors.background,
        )
    }
}

/**
 * Adds a contact from typed text, reporting progress through isAdding and failures through error;
 * the caller must pass the same states its UI reads.
 */
fun addContact(
    scope: CoroutineScope,
    isAdding: MutableState<Boolean>,
    error: MutableState<String?>,
    context: Context,
    onAdded: (String) -> Unit,
    input: MutableState<String>,
    text: String,
) {
    val trimmed = text.trim()
    // Blank input and a second call while an add is running both return without doing anything.
    if (trimmed.isEmpty() || isAdding.value) {
        return
    }
    isAdding.value = true
    // Clears any earlier error before the new attempt, so a stale message never sits next to a
    // running add.
    error.value = null
    scope.launch {
        try {
            val contact = ContactStore.add(context, trimmed)
            // The field is cleared and onAdded called only after ContactStore.add returns, so a
            // failed add leaves the typed text in place for correction.
            input.value = ""
            onAdded(contact.pairwisePubkey)
        } catch (e: Exception) {
            // Any exception becomes the visible error; an exception with a null message clears the
            // error text instead.
            error.value = e.message
        } finally {
            // Runs on both success and failure, so the Add button is enabled again in every case.
            isAdding.value = false
        }
    }
}

@Composable
fun SelectableResultRow(
    contact: ContactEntry,
    selected: Boolean,
    alreadyMember: Boolean,
    blocked: Boolean,
    onClick: () -> Unit,
) {
    val subtitleColor = MaterialTheme.colorScheme.onSurfaceVariant
    val address = contact.address
    val shortAddress = if (address.length > 12) address.take(6) + "\u2026" + address.takeLast(4) else address
    // Current members and blocked contacts can't be toggled, and they are drawn faded.
    val disabled = alreadyMember || blocked

    Row(
        Modifier
            .fillMaxWidth()
            .noRippleClickable(!disabled) { onClick() }
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            if (selected) Icons.Filled.CheckCircle else Icons.Filled.RadioButtonUnchecked,
            contentDescription = null,
            tint = if (selected) {
                // A member who is already in the group shows as selected but at half strength,
                // marking a choice that can't be undone here.
                AppColors.accent.copy(alpha = if (alreadyMember) 0.5f else 1f)
            } else {
                subtitleColor.copy(alpha = 0.5f)
            },
        )
        Spacer(Modifier.width(12.dp))
        Box(Modifier.alpha(if (disabled) 0.5f else 1f)) {
            val initials = contact.address.drop(2).take(2).uppercase(Locale.ROOT)
            ContactAvatar(contact.contact.pairwisePubkey, initials.ifEmpty { "?" }, 40)
        }
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(
                contact.displayName,
                color = if (disabled) subtitleColor else MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
            )
            // The first matching case wins: membership beats blocked, and the address appears only
            // when it adds something beyond the name.
            val subtitle = when {
                alreadyMember -> Strings.get(R.string.member_already_in_group)
                blocked -> Strings.get(R.string.blocked_cant_add)
                contact.displayName == shortAddress -> null
                else -> shortAddress
            }
            if (subtitle != null) {
                Spacer(Modifier.height(2.dp))
                Text(
                    subtitle,
                    color = subtitleColor,
                    fontSize = 12.sp,
                    fontFamily = if (disabled) FontFamily.Default else FontFamily.Monospace,
                )
            }
        }
    }
}

@Composable
fun SearchBar(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    leadingIcon: @Composable () -> Unit,
) {
    // Stateless field: the caller owns value and every change goes back through onValueChange.
    val hintColor = MaterialTheme.colorScheme.onSurfaceVariant

    Row(
        Modifier
            .fillMaxWidth()
            .height(44.dp)
            .background(AppColors.fieldBackground, RoundedCornerShape(12.dp))
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leadingIcon()
        Spacer(Modifier.width(8.dp))
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.weight(1f),
            textStyle = TextStyle(color = MaterialTheme.colorScheme.onSurface, fontSize = 16.sp),
            singleLine = true,
            cursorBrush = SolidColor(AppColors.cursor),
            decorationBox = { inner ->
                Box(contentAlignment = Alignment.CenterStart) {
                    // The placeholder is drawn under the inner text field only while the value is
                    // empty, so it vanishes on the first character.
                    if (value.isEmpty()) {
                        Text(placeholder, color = hintColor, fontSize = 16.sp)
                    }
                    inner()
                }
            },
        )
        // The clear icon appears only while there is text, and it clears by sending "" through the
        // same callback as typing.
        if (value.isNotEmpty()) {
            Icon(
                Icons.Filled.Close,
                contentDescription = null,
                modifier = Modifier.size(18.dp).clickable { onValueChange("") },
                tint = hintColor,
            )
        }
    }
}

@Composable
fun SearchScreen(
    onBack: () -> Unit,
    onOpenThread: (String) -> Unit,
    onOpenContact: (String) -> Unit,
    onOpenBlocked: () -> Unit,
) {
    // The query lives here and is passed down, so SearchResults refilters on each keystroke.
    val query = remember { mutableStateOf("") }

    Scaffold(
        topBar = {
            Row(
                Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .height(52.dp)
                    .padding(horizontal = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                Text(Strings.get(R.string.search), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            }
        },
        containerColor = AppColors.background,
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            Box(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                SearchBar(
                    value = query.value,
                    onValueChange = { query.value = it },
                    placeholder = Strings.get(R.string.search_hint),
                ) {
                    Icon(
                        Icons.Filled.Search,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
            // No new-group entry and no selection sets are passed, so the results open in browse
            // mode with the add field and the blocked row.
            SearchResults(
                query = query.value,
                onNewGroup = null,
                onOpenThread = onOpenThread,
                onOpenContact = onOpenContact,
                onOpenBlocked = onOpenBlocked,
                modifier = Modifier.weight(1f),
            )
        }
    }
}
