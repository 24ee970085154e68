/*
 * Holds a SWIFT transfer purpose catalogue as one embedded JSON string, and in a private step
 * turns it from flat rows into a three-level tree. The tree has operations keyed by typeUA,
 * categories keyed by categoryUA within each operation, and subcategories appended row by row. The
 * parse runs Gson over the string, then for each row looks up or creates the matching operation
 * and category with the find and fill helpers before adding any subcategory. Because of that
 * order, the first row of each group sets that group's id, names and additional info. Apart from
 * this, the presenter takes its dependencies from the app component and forwards the loaded user
 * to the view while the view is active.
 */
package com.ixrerex.app.ui.payments.swift_transfer

import com.google.gson.Gson
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.mock.swift.SwiftCategory
import com.ixrerex.app.mock.swift.SwiftCategoryItem
import com.ixrerex.app.mock.swift.SwiftList
import com.ixrerex.app.mock.swift.SwiftOperation
import com.ixrerex.app.mock.swift.SwiftOperationsResponse
import com.ixrerex.app.mock.swift.SwiftSubcategory
import com.ixrerex.app.model.User
import com.ixrerex.app.repository.InvoiceRepository
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import javax.inject.Inject

/**
 * Presenter built on BaseAccountPresenter with SwiftTransferContract.View2 as its view type. Its
 * create and destroy only call the base class, and onUserLoaded is the only view callback issued
 * in this class.
 */
class SwiftTransferPresenter : BaseAccountPresenter<SwiftTransferContract.View2>(), SwiftTransferContract.PresenterContract {
    
    /**
     * Flat source rows: each object repeats its operation fields (id, typeUA, typeENG) next to its
     * category fields, and only some rows carry subcategoryUA and subcategoryENG. Parsing keeps id
     * and typeENG from the first row of each typeUA and additionalInfoUA from the first row of
     * each categoryUA, so the same fields on later rows of a group have no effect. The rows group
     * into 3 operations with ids 1, 2 and 3, of which id 1 gets 28 categories and id 2 gets 2.
     */
    val JSON = "{\"list\":[" +
"{\"id\":\"1\",\"typeUA\":\"Приватний переказ родичу\",\"typeENG\":\"Private transfer to a relative\",\"categoryUA\":\"чоловіку\",\"categoryENG\":\"husband\",\"additionalInfoUA\":\"прізвище та ім'я (копіюємо отримувача )\"}," +
"{\"id\":\"1\",\"typeUA\":\"Приватний переказ родичу\",\"typeENG\":\"Private transfer to a relative\",\"categoryUA\":\"дружині\",\"categoryENG\":\"wife\",\"additionalInfoUA\":\"прізвище та ім'я (копіюємо отримувача )\"}," +
"{\"id\":\"1\",\"typeUA\":\"Приватний переказ родичу\",\"typeENG\":\"Private transfer to a relative\",\"categoryUA\":\"дочці\",\"categoryENG\":\"daughter\",\"additionalInfoUA\":\"прізвище та ім'я (копіюємо отримувача )\"}," +
"{\"id\":\"1\",\"typeUA\":\"Приватний переказ родичу\",\"typeENG\":\"Private transfer to a relative\",\"categoryUA\":\"сину\",\"categoryENG\":\"son\",\"additionalInfoUA\":\"прізвище та ім'я (копіюємо отримувача )\"}," +
"{\"id\":\"1\",\"typeUA\":\"Приватний переказ родичу\",\"typeENG\":\"Private transfer to a relative\",\"categoryUA\":\"батьку\",\"categoryENG\":\"father\",\"additionalInfoUA\":\"прізвище та ім'я (копіюємо отримувача )\"}," +
"{\"id\":\"1\",\"typeUA\":\"Приватний переказ родичу\",\"typeENG\":\"Private transfer to a relative\",\"categoryUA\":\"матері\",\"categoryENG\":\"mother\",\"additionalInfoUA\":\"прізвище та ім'я (копіюємо отримувача )\"}," +
"{\"id\":\"1\",\"typeUA\":\"Приватний переказ родичу\",\"typeENG\":\"Private transfer to a relative\",\"categoryUA\":\"дідусю\",\"categoryENG\":\"grandfather\",\"additionalInfoUA\":\"прізвище та ім'я (копіюємо отримувача )\"}," +
"{\"id\":\"1\",\"typeUA\":\"Приватний переказ родичу\",\"typeENG\":\"Private transfer to a relative\",\"categoryUA\":\"бабусі\",\"categoryENG\":\"grandmothers\",\"additionalInfoUA\":\"прізвище та ім'я (копіюємо отримувача )\"}," +
"{\"id\":\"1\",\"typeUA\":\"Приватний переказ родичу\",\"typeENG\":\"Private transfer to a relative\",\"categoryUA\":\"прадідусю\",\"categoryENG\":\"great-grandfather\",\"additionalInfoUA\":\"прізвище та ім'я (копіюємо отримувача )\"}," +
"{\"id\":\"1\",\"typeUA\":\"Приватний переказ родичу\",\"typeENG\":\"Private transfer to a relative\",\"categoryUA\":\"прабабусі\",\"categoryENG\":\"great-grandmother\",\"additionalInfoUA\":\"прізвище та ім'я (копіюємо отримувача )\"}," +
"{\"id\":\"1\",\"typeUA\":\"Приватний переказ родичу\",\"typeENG\":\"Private transfer to a relative\",\"categoryUA\":\"онуку\",\"categoryENG\":\"grandson\",\"additionalInfoUA\":\"прізвище та ім'я (копіюємо отримувача )\"}," +
"{\"id\":\"1\",\"typeUA\":\"Приватний переказ родичу\",\"typeENG\":\"Private transfer to a relative\",\"categoryUA\":\"онучці\",\"categoryENG\":\"granddaughter\",\"additionalInfoUA\":\"прізвище та ім'я (копіюємо отримувача )\"}," +
"{\"id\":\"1\",\"typeUA\":\"Приватний переказ родичу\",\"typeENG\":\"Private transfer to a relative\",\"categoryUA\":\"правнуку\",\"categoryENG\":\"great-grandson\",\"additionalInfoUA\":\"прізвище та ім'я (копіюємо отримувача )\"}," +
"{\"id\":\"1\",\"typeUA\":\"Приватний переказ родичу\",\"typeENG\":\"Private transfer to a relative\",\"categoryUA\":\"правнучці\",\"categoryENG\":\"great-granddaughter\",\"additionalInfoUA\":\"прізвище та ім'я (копіюємо отримувача )\"}," +
"{\"id\":\"1\",\"typeUA\":\"Приватний переказ родичу\",\"typeENG\":\"Private transfer to a relative\",\"categoryUA\":\"дядьку\",\"categoryENG\":\"uncle\",\"additionalInfoUA\":\"прізвище та ім'я (копіюємо отримувача )\"}," +
"{\"id\":\"1\",\"typeUA\":\"Приватний переказ родичу\",\"typeENG\":\"Private transfer to a relative\",\"categoryUA\":\"тітці\",\"categoryENG\":\"aunt\",\"additionalInfoUA\":\"прізвище та ім'я (копіюємо отримувача )\"}," +
"{\"id\":\"1\",\"typeUA\":\"Приватний переказ родичу\",\"typeENG\":\"Private transfer to a relative\",\"categoryUA\":\"племіннику\",\"categoryENG\":\"nephew\",\"additionalInfoUA\":\"прізвище та ім'я (копіюємо отримувача )\"}," +
"{\"id\":\"1\",\"typeUA\":\"Приватний переказ родичу\",\"typeENG\":\"Private transfer to a relative\",\"categoryUA\":\"племінниці\",\"categoryENG\":\"niece\",\"additionalInfoUA\":\"прізвище та ім'я (копіюємо отримувача )\"}," +
"{\"id\":\"1\",\"typeUA\":\"Приватний переказ родичу\",\"typeENG\":\"Private transfer to a relative\",\"categoryUA\":\"двоюрідному братові\",\"categoryENG\":\"cousin\",\"additionalInfoUA\":\"прізвище та ім'я (копіюємо отримувача )\"}," +
"{\"id\":\"1\",\"typeUA\":\"Приватний переказ родичу\",\"typeENG\":\"Private transfer to a relative\",\"categoryUA\":\"двоюрідній сестрі\",\"categoryENG\":\"cousin\",\"additionalInfoUA\":\"прізвище та ім'я (копіюємо отримувача )\"}," +
"{\"id\":\"1\",\"typeUA\":\"Приватний переказ родичу\",\"typeENG\":\"Private transfer to a relative\",\"categoryUA\":\"вітчиму\",\"categoryENG\":\"stepfather\",\"additionalInfoUA\":\"прізвище та ім'я (копіюємо отримувача )\"}," +
"{\"id\":\"1\",\"typeUA\":\"Приватний переказ родичу\",\"typeENG\":\"Private transfer to a relative\",\"categoryUA\":\"мачусі\",\"categoryENG\":\"stepmother\",\"additionalInfoUA\":\"прізвище та ім'я (копіюємо отримувача )\"}," +
"{\"id\":\"1\",\"typeUA\":\"Приватний переказ родичу\",\"typeENG\":\"Private transfer to a relative\",\"categoryUA\":\"пасинку\",\"categoryENG\":\"stepson\",\"additionalInfoUA\":\"прізвище та ім'я (копіюємо отримувача )\"}," +
"{\"id\":\"1\",\"typeUA\":\"Приватний переказ родичу\",\"typeENG\":\"Private transfer to a relative\",\"categoryUA\":\"падчерці\",\"categoryENG\":\"underline\",\"additionalInfoUA\":\"прізвище та ім'я (копіюємо отримувача )\"}," +
"{\"id\":\"1\",\"typeUA\":\"Приватний переказ родичу\",\"typeENG\":\"Private transfer to a relative\",\"categoryUA\":\"усиновителю\",\"categoryENG\":\"to the adoptive parent\",\"additionalInfoUA\":\"прізвище та ім'я (копіюємо отримувача )\"}," +
"{\"id\":\"1\",\"typeUA\":\"Приватний переказ родичу\",\"typeENG\":\"Private transfer to a relative\",\"categoryUA\":\"усиновленому\",\"categoryENG\":\"adopted\",\"additionalInfoUA\":\"прізвище та ім'я (копіюємо отримувача )\"}," +
"{\"id\":\"1\",\"typeUA\":\"Приватний переказ родичу\",\"typeENG\":\"Private transfer to a relative\",\"categoryUA\":\"опікуну\",\"categoryENG\":\"guardian\",\"additionalInfoUA\":\"прізвище та ім'я (копіюємо отримувача )\"}," +
"{\"id\":\"1\",\"typeUA\":\"Приватний переказ родичу\",\"typeENG\":\"Private transfer to a relative\",\"categoryUA\":\"піклувальнику\",\"categoryENG\":\"trustee\",\"additionalInfoUA\":\"прізвище та ім'я (копіюємо отримувача )\"}," +
"{\"id\":\"2\",\"typeUA\":\"Оплата за товар\",\"typeENG\":\"Payment for the goods\",\"categoryUA\":\"Передплата (аванс)\",\"categoryENG\":\"Subscription (advance)\",\"additionalInfoUA\":\"номер та дата договору / інвойсу, найменування (вид товару) та інша додаткова інформація\"}," +
"{\"id\":\"2\",\"typeUA\":\"Оплата за товар\",\"typeENG\":\"Payment for the goods\",\"categoryUA\":\"Остаточний розрахунок\",\"categoryENG\":\"The final calculation\",\"additionalInfoUA\":\"номер та дата договору / інвойсу, найменування (вид товару) та інша додаткова інформація \"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"страхування (крім страхування життя)\",\"categoryENG\":\"insurance (except life insurance)\",\"additionalInfoUA\":\"номер та дата договору / інвойсу, вид страхування та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"медичні \",\"categoryENG\":\"medical\",\"subcategoryUA\":\"без виїзду за кордон\",\"subcategoryENG\":\"without going abroad\",\"additionalInfoUA\":\"номер та дата договору / інвойсу, ПІБ / найменування отримувача послуг та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"медичні \",\"categoryENG\":\"medical\",\"subcategoryUA\":\"з виїздом за кордон\",\"subcategoryENG\":\"with departure abroad\",\"additionalInfoUA\":\"номер та дата договору / інвойсу, ПІБ / найменування отримувача послуг та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"туризм\",\"categoryENG\":\"tourism\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"транспортні\",\"categoryENG\":\"transport\",\"subcategoryUA\":\"морський пасажирський\",\"subcategoryENG\":\"sea \u200b\u200bpassenger\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"транспортні\",\"categoryENG\":\"transport\",\"subcategoryUA\":\"морський вантажний \",\"subcategoryENG\":\"sea \u200b\u200bfreight\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"транспортні\",\"categoryENG\":\"transport\",\"subcategoryUA\":\"морський iншiй\",\"subcategoryENG\":\"marine other\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"транспортні\",\"categoryENG\":\"transport\",\"subcategoryUA\":\"повiтряний пасажирський\",\"subcategoryENG\":\"air passenger\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"транспортні\",\"categoryENG\":\"transport\",\"subcategoryUA\":\"повiтряний вантажний\",\"subcategoryENG\":\"air freight\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"транспортні\",\"categoryENG\":\"transport\",\"subcategoryUA\":\"повiтряний iнший\",\"subcategoryENG\":\"air other\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"транспортні\",\"categoryENG\":\"transport\",\"subcategoryUA\":\"автотранспорт пасажирський\",\"subcategoryENG\":\"passenger motor transport\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"транспортні\",\"categoryENG\":\"transport\",\"subcategoryUA\":\"автотранспорт вантажний\",\"subcategoryENG\":\"freight motor transport\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"транспортні\",\"categoryENG\":\"transport\",\"subcategoryUA\":\"автотранспорт iнши\",\"subcategoryENG\":\"other vehicles\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"транспортні\",\"categoryENG\":\"transport\",\"subcategoryUA\":\"рiчковий пасажирський \",\"subcategoryENG\":\"river passenger\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"транспортні\",\"categoryENG\":\"transport\",\"subcategoryUA\":\"рiчковий вантажний \",\"subcategoryENG\":\"river freight\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"транспортні\",\"categoryENG\":\"transport\",\"subcategoryUA\":\"рiчковий інший\",\"subcategoryENG\":\"river other\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"транспортні\",\"categoryENG\":\"transport\",\"subcategoryUA\":\"залiзничний пасажирський \",\"subcategoryENG\":\"railway passenger\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"транспортні\",\"categoryENG\":\"transport\",\"subcategoryUA\":\"залiзничний вантажний\",\"subcategoryENG\":\"railway freight\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"транспортні\",\"categoryENG\":\"transport\",\"subcategoryUA\":\"залiзничний iнший\",\"subcategoryENG\":\"railway other\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"транспортні\",\"categoryENG\":\"transport\",\"subcategoryUA\":\"трубопровiдний \",\"subcategoryENG\":\"pipeline\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"транспортні\",\"categoryENG\":\"transport\",\"subcategoryUA\":\"іншi транспортно-експедицiйнi послуги\",\"subcategoryENG\":\"other freight forwarding services\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"поштові\",\"categoryENG\":\"postal\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"кур'єрські\",\"categoryENG\":\"courier\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"консультаційні\",\"categoryENG\":\"consulting\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"юридичні\",\"categoryENG\":\"legal\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"фінансові\",\"categoryENG\":\"financial\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"банківські\",\"categoryENG\":\"banking\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"аудиторські\",\"categoryENG\":\"auditing\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"інформаційні\",\"categoryENG\":\"informational\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"маркетигові\",\"categoryENG\":\"marketing\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"рекламні\",\"categoryENG\":\"advertising\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"у сфері IT\",\"categoryENG\":\"in the field of IT\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"оренда\",\"categoryENG\":\"rent\",\"subcategoryUA\":\"нерухомості\",\"subcategoryENG\":\"real estate\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"оренда\",\"categoryENG\":\"rent\",\"subcategoryUA\":\"землі\",\"subcategoryENG\":\"land\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"за навчання\",\"categoryENG\":\"for training\",\"additionalInfoUA\":\"номер та дата договору / інвойсу, ПІБ / найменування отримувача послуг та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"участь у конференції / семінарі\",\"categoryENG\":\"participation in a conference / seminar\",\"additionalInfoUA\":\"номер та дата договору / інвойсу, ПІБ / найменування отримувача послуг та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"будiвельнi\",\"categoryENG\":\"building\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"інженернi\",\"categoryENG\":\"engineering\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"архiтектурнi\",\"categoryENG\":\"architectural\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"ремонтнi\",\"categoryENG\":\"repair\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"сiльськогосподарські\",\"categoryENG\":\"agricultural\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"в сфері торгiвлi\",\"categoryENG\":\"in the field of trade\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"з пошиття виробiв\",\"categoryENG\":\"on tailoring of products\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"по переробцi давальницької сировини\",\"categoryENG\":\"on processing of toll raw materials\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"передача електроенергiї\",\"categoryENG\":\"electricity transmission\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"телекомунiкацiйнi\",\"categoryENG\":\"telecommunications\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"аудiовiзуальнi та пов'язанi з ними\",\"categoryENG\":\"audiovisual and related\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"за право трансляцiї\",\"categoryENG\":\"for the right to broadcast\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"за використання права iнтелектуальної власностi\",\"categoryENG\":\"for the use of intellectual property rights\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"роялтi\",\"categoryENG\":\"royalties\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"у сфері дослiджень\",\"categoryENG\":\"in the field of research\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"з розробки\",\"categoryENG\":\"from development\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"сертифiкацiї\",\"categoryENG\":\"certification\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}," +
"{\"id\":\"3\",\"typeUA\":\"Оплата послуг\",\"typeENG\":\"Payment for services\",\"categoryUA\":\"іншi комерцiйнi послуги\",\"categoryENG\":\"other commercial services\",\"additionalInfoUA\":\"номер та дата договору / інвойсу та інша додаткова інформація\"}]}"

    /**
     * Set by component.inject(this) in injectDependencies. Because it is lateinit, reading it
     * before injection has run throws UninitializedPropertyAccessException instead of returning
     * null.
     */
    @Inject lateinit var invoiceRepository: InvoiceRepository

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }
    
    /**
     * Adds nothing to the base create; any setup comes from BaseAccountPresenter.
     */
    override fun create() {
        super.create()
    }

    /**
     * Copies the category-level fields of a row onto the given category and returns that same
     * instance, so the caller can create and fill a category in one expression. It is only called
     * when a category is first seen. As a result, for the two "медичні " rows the first row's
     * additionalInfoUA is kept and the second row's value is never read.
     */
    private fun fillCategory(category: SwiftCategory, item: SwiftCategoryItem): SwiftCategory {
        category.categoryUA = item.categoryUA
        category.categoryENG = item.categoryENG
        category.additionalInfoUA = item.additionalInfoUA
        return category
    }

    /**
     * Copies the operation-level fields of a row onto the given operation and returns that same
     * instance. It is only called for the first row of each typeUA, so the id and typeENG of that
     * row stand for the whole group, for example id "3" for every "Оплата послуг" row.
     */
    private fun fillOperation(operation: SwiftOperation, item: SwiftCategoryItem): SwiftOperation {
        operation.id = item.id
        operation.typeUA = item.typeUA
        operation.typeENG = item.typeENG
        return operation
    }

    /**
     * Builds a new subcategory for every call, holding only the two subcategory names of the row.
     * The row's additionalInfoUA is not copied here, because that text lives on the parent
     * category.
     */
    private fun createSubcategory(item: SwiftCategoryItem): SwiftSubcategory {
        val subcategory = SwiftSubcategory()
        subcategory.subcategoryUA = item.subcategoryUA
        subcategory.subcategoryENG = item.subcategoryENG
        return subcategory
    }

    /**
     * Linear search returning the first category whose categoryUA equals the given text exactly,
     * or null when none matches or the list is empty. Matching is case- and whitespace-sensitive,
     * so "медичні " with its trailing space and "медичні" would form two separate categories. Two
     * rows with the same categoryENG but different categoryUA also stay apart, which is why the
     * two "cousin" rows give two categories.
     */
    private fun findCategory(list: List<SwiftCategory>, categoryUA: String): SwiftCategory? {
        return list.firstOrNull { it.categoryUA == categoryUA }
    }

    /**
     * Linear search returning the first operation whose typeUA equals the given text exactly, or
     * null if there is none. Grouping therefore keys on the Ukrainian type text only; id and
     * typeENG play no part in the match.
     */
    private fun findOperation(list: List<SwiftOperation>, typeUA: String): SwiftOperation? {
        return list.firstOrNull { it.typeUA == typeUA }
    }

    /**
     * Returns the category's subcategories property, and parseJson appends to whatever list this
     * returns.
     */
    private fun getSubcategories(category: SwiftCategory): MutableList<SwiftSubcategory> {
        return category.subcategories
    }
    
    // Groups the flat JSON list into operations, their categories and subcategories.
    private fun parseJson() {
        // Decodes the whole embedded string in one call. A malformed string makes Gson throw here,
        // before any grouping starts.
        val swiftList = Gson().fromJson(JSON, SwiftList::class.java)
        val operations = mutableListOf<SwiftOperation>()
        // Rows are processed in source order, so operations, categories and subcategories keep the
        // order in which they first appear in JSON.
        for (item in swiftList.list) {
            // Get-or-create step: the first row of a typeUA creates and registers the operation,
            // and every later row with that typeUA reuses it. With the embedded data this yields
            // "Приватний переказ родичу", "Оплата за товар" and "Оплата послуг", in that order.
            var operation = findOperation(operations, item.typeUA)
            if (operation == null) {
                operation = fillOperation(SwiftOperation(), item)
                operations.add(operation)
            }

            // Categories are looked up only inside the current operation, so equal categoryUA text
            // under two different operations would still make two categories. A new category is
            // added to operation.categories right away, so the next row with the same categoryUA
            // finds it.
            var category = findCategory(operation.categories, item.categoryUA)
            if (category == null) {
                category = fillCategory(SwiftCategory(), item)
                operation.categories.add(category)
            }

            // Runs for every row, including rows without a subcategory, because the category has
            // to exist before a subcategory can be attached.
            val subcategories = getSubcategories(category)
            // A subcategory is added only when both names are non-null. Rows that lack either one
            // add only their operation and category. There is no duplicate check, so two rows with
            // the same subcategory would append two entries. With the embedded data, "транспортні"
            // collects 17 subcategories in source order, while "медичні " and "оренда" get 2 each.
            if (item.subcategoryUA != null && item.subcategoryENG != null) {
                val subcategory = createSubcategory(item)
                subcategories.add(subcategory)
            }
        }

        // Wraps the finished operation list for serialization. Gson then writes the tree back out,
        // and each operation carries its nested categories and their subcategories.
        val operationsResponse = SwiftOperationsResponse(operations)
        val operationsJson = Gson().toJson(operationsResponse)
        val jsonLength = operationsJson.length
    }

    /**
     * Forwards the loaded user, which may be null, to the view. The call is made only while
     * isViewActive() is true, and the safe call skips it when view is null.
     */
    override fun onUserLoaded(user: User?) {
        if (isViewActive()) {
            (view as SwiftTransferContract.View2?)?.onUserLoaded(user)
        }
    }

    /**
     * Adds nothing to the base destroy; teardown comes from BaseAccountPresenter.
     */
    override fun destroy() {
        super.destroy()
    }
    
}
